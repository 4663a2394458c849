/*
 * A dialog fragment holding one player view. newInstance puts the url in the arguments, and
 * onViewCreated hands it to the player and starts at once, while the close icon dismisses. Pause,
 * resume and release follow the fragment's lifecycle through the same binding.
 */
package com.talrera.module.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;

import com.talrera.voicebroadcast.databinding.DialogVideoPlayBinding;
import com.lykj.xichai.R;

/**
 * Plays the video at the given url (the home page's explainer video) until closed; the player
 * pauses with the page and is released with the view.
 */
public class VideoPlayDialog extends ExposedDialogFragment {

    private DialogVideoPlayBinding binding;

    public static VideoPlayDialog newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        VideoPlayDialog fragment = new VideoPlayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.fg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogVideoPlayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Allowing state loss means a close tapped after the state was saved still dismisses
        // without throwing.
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.player.setUrl(getArguments().getString("url"));
        binding.player.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView, while the binding still points at the live view.
        binding.player.release();
        super.onDestroyView();
    }
}
