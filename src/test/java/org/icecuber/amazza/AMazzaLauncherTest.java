/*
 * Checks the launcher's routing: each of its five buttons, clicked in turn on one launcher
 * instance, must start the activity at the same index in the screens array.
 */
package org.icecuber.amazza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AMazzaLauncherTest {

    @Test
    public void eachButtonOpensItsScreen() {
        AMazzaLauncher launcher = Robolectric.buildActivity(AMazzaLauncher.class).setup().get();
        int[] buttons = {R.id.launch_verme, R.id.launch_mele, R.id.launch_reflex, R.id.launch_records,
                R.id.launch_settings};
        Class<?>[] screens = {PremiVermeGame.class, SchiacciaMeleGame.class, SimpleReflexGame.class,
                ViewRecorsActivity.class, SettingsActivity.class};
        // The two arrays must keep the same length and order; getNextStartedActivity consumes the
        // recorded start, so each click is checked only against the start it produced.
        for (int i = 0; i < buttons.length; i++) {
            launcher.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
