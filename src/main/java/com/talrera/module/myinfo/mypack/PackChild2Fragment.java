/*
 * Hosts a single BlindBoxFragment in its child container and forwards its own "pos" argument to
 * it. It is registered with EventBus while its view exists.
 */
package com.talrera.module.myinfo.mypack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrera.module.base.CompatFragment;
import com.lykj.xichai.R;

import de.greenrobot.event.EventBus;

public class PackChild2Fragment extends CompatFragment {

    public static PackChild2Fragment newInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        PackChild2Fragment fragment = new PackChild2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers for the lifetime of the view; unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.g6, container, false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument falls back to 0.
        BlindBoxFragment fragment = BlindBoxFragment.newInstance(getArguments().getInt("pos", 0));
        // The child manager ties the nested page to this fragment's lifecycle, and replace swaps
        // rather than stacks when the view is recreated.
        getChildFragmentManager().beginTransaction().replace(R.id.nz, fragment).commit();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no event is delivered while the view is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
