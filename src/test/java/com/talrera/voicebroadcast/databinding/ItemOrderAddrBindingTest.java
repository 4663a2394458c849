/*
 * Inflates the address book row through its generated binding and checks that a bound view belongs
 * to the inflated root.
 */
package com.talrera.voicebroadcast.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address book row: its layout holds every view the binding needs, so bind() finds them all. */
@RunWith(RobolectricTestRunner.class)
public class ItemOrderAddrBindingTest {

    @Test
    public void addressRowInflatesWithEveryBoundView() {
        // inflate finds every bound view of the row layout; if the layout lacked one, this call
        // would fail here.
        ItemOrderAddrBinding binding = ItemOrderAddrBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.tvRealName.setText("Li Lei");
        // The bound view's root is the binding's root, so the view came from this inflated layout.
        assertSame(binding.getRoot(), binding.tvRealName.getRootView());
    }
}
