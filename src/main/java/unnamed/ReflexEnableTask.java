/*
 * Delayed task posted by ReflexDelayClickListener. It logs the time, and unless the target
 * button's tag is true it shows the go signal and records the start time in the game.
 */
package unnamed;

import android.util.Log;

import java.util.Date;

import org.icecuber.amazza.SimpleReflexGame;

class ReflexEnableTask implements Runnable {
    final ReflexDelayClickListener clickListener;

    ReflexEnableTask(ReflexDelayClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        Log.d("Simplereflex", "Enable at:" + new Date());
        // The tag must hold a Boolean, because a null tag makes this unboxing throw.
        if(!(Boolean)SimpleReflexGame.getTargetButton(clickListener.game).getTag()){
            SimpleReflexGame.invokeShowGo(clickListener.game);
            // The start time is taken after the go signal is shown, so the measured reaction
            // begins from the display.
            SimpleReflexGame.setStartTime(clickListener.game, System.currentTimeMillis());
        }
    }
}
