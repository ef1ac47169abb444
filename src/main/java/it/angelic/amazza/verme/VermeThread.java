/*
 * Runs the frame loop of a reaction game on a SurfaceView holder. After a random delay a worm
 * appears at a random spot, the player taps it, and the wait from appearance to tap is added up
 * over five hits. A tap on a vegetable shown instead, or a wait over ten seconds, ends the game as
 * lost. The run loop, setState, doStart and the setters all lock on the SurfaceHolder, so game
 * state, sprite position and timers change atomically with respect to drawing. Results reach the
 * UI only as Bundles sent through the Handler given to the constructor.
 */
package it.angelic.amazza.verme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import it.angelic.Constants;
import it.angelic.DifficultyEnum;
import it.angelic.RecordArrayManager;
import it.angelic.SoundManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;

import org.icecuber.amazza.PreferenceHelper;
import org.icecuber.amazza.R;

import unnamed.TimeUpdateTask;
import unnamed.HitFeedbackTask;

/**
 * Each instance is one Java Thread: run draws until setRunning(false), and a Thread that has
 * finished cannot be started again.
 */
public class VermeThread extends Thread {

    /*
     * State-tracking constants
     */
    private static final int STATE_LOSE = 1;
    /**
     * Only STATE_RUNNING and STATE_WAITING_USER advance the logic in run; in the other states
     * frames are still drawn, but the appearance check, elapsed time and win or lose tests are not
     * evaluated.
     */
    private static final int STATE_PAUSE = 3;
    private static final int STATE_RUNNING = 4;
    private static final int STATE_WIN = 5;
    /**
     * The worm is on screen and awaitingTap is true, so elapsedTime grows each frame.
     */
    private static final int STATE_WAITING_USER = 6;
    /**
     * Entered on a worm hit; updateGameLogic does not run here, so only a later setState or
     * doStart leaves this state.
     */
    private static final int STATE_SQUASHED = 7;
    /**
     * A vegetable is shown instead of the worm; tapping it loses, and entering this state posts a
     * TimeUpdateTask three seconds later.
     */
    private static final int STATE_FLEE = 8;

    /**
     * The state of the game. One of STATE_LOSE, STATE_PAUSE, STATE_RUNNING,
     * STATE_WIN, STATE_WAITING_USER, STATE_SQUASHED or STATE_FLEE
     */
    private int state;
    
    /**
     * Read once from resources and drawn in the HUD next to the difficulty.
     */
    private String gameTitle;

    /**
     * Message handler used by thread to interact with TextView
     */
    private Handler uiHandler;

    /** Scratch rect object. */
    private RectF hudRect;

    /** Pseudo-random number generator. */
    final Random random = new Random(GregorianCalendar.getInstance().getTimeInMillis());

    /**
     * Hits needed to win; updateGameLogic compares hitCount with it on each step.
     */
    private int maxHits = 5;

    private SurfaceHolder surfaceHolder;

    /**
     * Set by setSurfaceSize; randomPosition and spriteTop depend on these, so positions chosen
     * before that call do not fit the real surface.
     */
    private int surfaceHeight = 1;

    private int surfaceWidth = 1;

    /** Whether the next appearance is a vegetable instead of the worm. */
    private boolean fleeing;

    /**
     * currentVegetable and vegetableIndex are re-rolled together by pickTarget from
     * vegetableSprites; the index also picks the signature sent when a vegetable is hit.
     */
    private Drawable currentVegetable;
    private int vegetableIndex;
    private ArrayList<Drawable> vegetableSprites;

    private Context context;
    private Drawable vermeDrawable;
    private Drawable squashedDrawable;
    private Bitmap background;

    private Bitmap medalGold;
    private Bitmap medalSilver;
    private Bitmap medalBronze;

    private RecordArrayManager recordManager;

    /**
     * Formats elapsedTime for the HUD with up to four decimals; elapsedTime holds whole
     * milliseconds, so 1234.0 prints as 1234.
     */
    final DecimalFormat decimalFormat = new DecimalFormat("#.####");

    final SimpleDateFormat clockFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());

    /**
     * Scaled by difficulty in the constructor and used both for the touch test and for the drawn
     * bounds, so the touch area matches what is drawn.
     */
    private int spriteWidth;

    private int spriteHeight;

    private Paint hudBackgroundPaint;

    private Paint scorePaint;

    private Paint labelPaint;

    private Paint linePaint;
    /**
     * Fade counter for the vegetable: set to 750 on entering STATE_FLEE and lowered by 10 per
     * drawn frame in drawFrame.
     */
    private long vegetableTimer = 0;
    /**
     * Read by run on every pass; written under the surfaceHolder lock by setRunning.
     */
    private boolean running = false;

    /**
     * Fade counter for the squashed sprite, set to 250 on each hit.
     */
    private long squashTimer = 0;

    private DifficultyEnum difficulty;

    /**
     * Sprite centre in pixels; x counts from the left edge, y counts up from the bottom of the
     * surface, and spriteTop converts it to screen coordinates.
     */
    private double spriteX;

    private double spriteY;

    /** How many times the worm has been hit. */
    private int hitCount;

    /** State of sprite. */
    private boolean squashed;
    
    /**
     * True only while a worm waits: every setState clears it, and only STATE_WAITING_USER sets it
     * again.
     */
    private boolean awaitingTap = false;

    /**
     * Wall-clock time (System.currentTimeMillis) after which updateGameLogic shows the next
     * target.
     */
    private long nextAppearTime = 0;
    /**
     * Milliseconds since the current worm appeared, recomputed each frame while awaitingTap; above
     * 10000 the game is lost.
     */
    private float elapsedTime = 0;
    /**
     * Sum of elapsedTime over all hits in ms; it decides the record entry and the final time
     * shown.
     */
    private int reactionTime =0;
    /**
     * Zero means no game has begun, which lets a tap on the sprite start one; doStart stores the
     * wall clock, and each hit stores the touch event time.
     */
    private float lastHitTime =0;
    
    /**
     * Rank returned by recordManager.saveBest on a win, otherwise 0; drawFrame shows a medal for
     * ranks 1 to 3.
     */
    private int winRank;
    /**
     * Wall-clock time of the current appearance; elapsedTime is measured from it.
     */
    private long waitStartTime;
    
    private SoundManager soundManager ;
    PreferenceHelper preferences ;

    /**
     * Constructor.
     *
     */
    public VermeThread(SurfaceHolder surfaceHolder, Context context,
                       Handler handler) {
        this.surfaceHolder = surfaceHolder;
        uiHandler = handler;

        /*
         * getting the game title name from the resources, so we only have to
         * fetch it once
         */
        gameTitle = context.getString(
                R.string.verme_title);

        // the context is the game instance... not much to do until
        // setSurfaceSize is called, so be ready by the time it's called.
        this.context = context;

        preferences = new PreferenceHelper(this.context);
        // The SoundManager is built once with the mute preference, so muting is fixed for the life
        // of this thread.
        soundManager=new SoundManager(this.context,!preferences.isMuted());

        Resources res = context.getResources();
        // Three vegetable sprites; pickTarget draws an index 0..2, and handleTouch maps indices 0
        // and 1 to one signature and 2 to another.
        vegetableSprites = new ArrayList<Drawable>();
        vegetableSprites.add(context.getResources().getDrawable(R.drawable.vegetable1));
        vegetableSprites.add(context.getResources().getDrawable(R.drawable.vegetable2));
        vegetableSprites.add(context.getResources().getDrawable(R.drawable.vegetable3));
        medalGold = BitmapFactory.decodeResource(res, R.drawable.medal_gold);
        medalSilver = BitmapFactory.decodeResource(res, R.drawable.medal_silver);
        medalBronze = BitmapFactory.decodeResource(res, R.drawable.medal_bronze);

        // load worm sprite
        vermeDrawable = context.getResources().getDrawable(R.drawable.worm);
        // load squashed sprite
        squashedDrawable = context.getResources().getDrawable(R.drawable.worm_squashed);

        recordManager=new RecordArrayManager(this.context);

        /*
         * As the thread is the very first thing to get set up in the GAME
         * we can set up a random bg image that we want to see here.
         */
        BitmapFactory.Options cfg = new BitmapFactory.Options();
        // 16 KiB scratch buffer for decoding the full-screen background.
        cfg.inTempStorage=new byte[16*1024];

        // One of two backgrounds at random, fixed for this thread; setSurfaceSize later scales it
        // to the screen.
        if(random.nextBoolean()) {
            background = BitmapFactory.decodeResource(res, R.drawable.verme_background1,cfg);
        } else {
            background = BitmapFactory.decodeResource(res, R.drawable.verme_background2,cfg);
        }

        // The size comes from the worm image but also serves the vegetables and the squashed
        // sprite, since all three are drawn to the same bounds.
        spriteWidth =  vermeDrawable.getIntrinsicWidth();
        spriteHeight = vermeDrawable.getIntrinsicHeight();

        // Initialize paints for speedup following
        hudBackgroundPaint = new Paint();
        hudBackgroundPaint.setColor(Color.DKGRAY);
        hudBackgroundPaint.setAntiAlias(preferences.isAntialiasON());
        // Half-transparent grey used for the HUD bar and for the dim overlay on win or lose.
        hudBackgroundPaint.setAlpha(100);

        scorePaint = new Paint();
        scorePaint.setColor(Color.WHITE);
        scorePaint.setTextSize(30);
        scorePaint.setAntiAlias(preferences.isAntialiasON());
        scorePaint.setAlpha(255);

        labelPaint = new Paint();
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(15);
        labelPaint.setAntiAlias(preferences.isAntialiasON());
        labelPaint.setAlpha(200);

        linePaint = new Paint();
		linePaint.setAntiAlias(preferences.isAntialiasON());
        linePaint.setColor(Color.BLACK);
        linePaint.setTextSize(30);

        hudRect = new RectF(0, 0, 0, 0);
        difficulty = preferences.getDifficulty();


        // Difficulty scales the target: a 100 px image becomes 110 px on EASY, 80 on HARD and 65
        // on EXTREME; other levels keep 100.
        if (difficulty == DifficultyEnum.EASY) {
                spriteWidth = Math.round(spriteWidth * 1.1f);
                spriteHeight = Math.round(spriteHeight * 1.1f);
        } else if (difficulty == DifficultyEnum.HARD)  {
                spriteWidth = Math.round(spriteWidth * .8f);
                spriteHeight = Math.round(spriteHeight * .8f);
        } else if (difficulty == DifficultyEnum.EXTREME) {
                spriteWidth = Math.round(spriteWidth * .65f);
                spriteHeight = Math.round(spriteHeight * .65f);
        }
        // The start centre keeps the sprite on screen before the first random placement: one width
        // in from the left, two heights up from the bottom.
        spriteX = spriteWidth;
        spriteY = spriteHeight*2;

        hitCount = 0;
        squashed = false;

    }

    /*
     * Accessors used by the tasks posted to the UI handler.
     */
    public static int getGameState(VermeThread thread) {
        // Reads without taking the surfaceHolder lock.
        return thread.state;
    }

    public static void setNextAppearTime(VermeThread thread, long time) {
        // Setting this while no worm waits reschedules when updateGameLogic shows the next target.
        thread.nextAppearTime = time;
    }

    public static long nextRandomDelay(VermeThread thread) {
        // Same range as randomDelay, difficulty offset included.
        return thread.randomDelay();
    }

    @Override
    public void run() {

        while (running) {
            // Reset on each pass, so the finally block only posts a canvas locked in this pass.
            Canvas canvas = null;
            try {
                // lockCanvas can return null while the surface is unavailable; the logic still
                // advances, but nothing is drawn that pass.
                canvas = surfaceHolder.lockCanvas(null);
                // Logic and drawing share the surfaceHolder lock with setState, doStart and the
                // setters, so a frame never sees a half-made change.
                synchronized (surfaceHolder) {
                    if (state == STATE_RUNNING || state == STATE_WAITING_USER) {
                    	updateGameLogic();
                    }
                    if (canvas != null) {
                        drawFrame(canvas);
                    }
                }
            } finally {
                if (canvas != null) {
                    // Posting in finally unlocks the surface even if the update or drawing throws.
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        }

    }

    /**
     * Dump game state to the provided Bundle. Typically called when the
     * Activity is being suspended.
     *
     * @return Bundle with this view's state
     */
    public Bundle saveState(Bundle map) {
        synchronized (surfaceHolder) {
            // A null map is returned unchanged.
            if (map != null) {
                
                map.putInt(Constants.KEY_DIFFICULTY, difficulty.getLevel());
                map.putDouble(Constants.KEY_X, spriteX);
                map.putDouble(Constants.KEY_Y, spriteY);
                map.putInt(Constants.KEY_VERME_WIDTH, spriteWidth);
                map.putInt(Constants.KEY_VERME_HEIGHT, spriteHeight);
                map.putInt(Constants.KEY_TOTAL_HIT, hitCount);
            }
        }
        return map;
    }

    public void setSchiacciato(boolean squashed) {
        synchronized (surfaceHolder) {
            this.squashed = squashed;
        }
    }

    public void setRunning(boolean running) {
    	synchronized (surfaceHolder) {
            // run checks this once per pass, so the loop ends after the frame in progress.
            this.running = running;
            }
        
    }

    /**
     * Sets the current game state.
     *
     * @param state One of the STATE_* constants
     */
    public void setState(int state) {
        synchronized (surfaceHolder) {
            // The two-argument overload takes the same lock again; Java monitors are reentrant, so
            // this does not block.
            setState(state, null);
        }
    }

    /**
     * Sets the current game state, and a text message
     *
     * @param mode   One of the STATE_* constants
     * @param message the message
     */
    public void setState(int mode, CharSequence message) {
        /*
         * This method optionally can update the TextView.
         */
        synchronized (surfaceHolder) {
            state = mode;
            // Clearing this on every change means only the WAITING_USER branch below turns tap
            // handling back on.
            awaitingTap=false;

            Resources res = context.getResources();
            CharSequence str = "";
            Bundle b = new Bundle();
            // Running hides the message view with empty text and View.INVISIBLE.
            if (state == STATE_RUNNING) {
                Message msg = uiHandler.obtainMessage();
                b.putString("text", "");
                b.putInt("viz", View.INVISIBLE);
                msg.setData(b);
                uiHandler.sendMessage(msg);
                squashed = false;
            } else {
                if (state == STATE_PAUSE) {
                    str = res.getString(R.string.verme_pause);
                    // Pause and lose reset hitCount, so the next round starts from 0 hits.
                    hitCount=0;
                } else if (state == STATE_LOSE) {
                	str = res.getString(R.string.verme_lose);
                    hitCount=0;
                    b.putBoolean("buttonVisible", true);
                } else if (state == STATE_WIN) {
                	str = res.getString(R.string.verme_win);
                	b.putBoolean("buttonVisible", true);
                    b.putInt("totalWaitmsec",reactionTime);
                    // A win is recorded when its total beats the worst record or the table is not
                    // yet full; otherwise winRank keeps the 0 set by doStart.
                    if (reactionTime < recordManager.getWorst() || recordManager.size()<Constants.VERME_RECORD_NUMBER) {
                    	winRank=recordManager.saveBest(reactionTime,difficulty);
                    	soundManager.gong();
                    	
                    	// Only ranks 1 to 3 add a rank line; win2text gives the best stored time
                    	// in seconds, e.g. 4321 ms as 4.321.
                    	if (winRank==1) {
                    		b.putString("win1text", context.getResources().getString(R.string.verme_rank_1)); 
                    	} else if (winRank==2) {
                    		b.putString("win1text", context.getResources().getString(R.string.verme_rank_2));
                    	}else if (winRank==3) {
                    		b.putString("win1text", context.getResources().getString(R.string.verme_rank_3));
                    	}
                		
                		b.putString("win2text",context.getResources().getString(R.string.verme_best_time)+" "+(recordManager.getVermeBest()/1000.0f)+" sec.");
                    }
                	
                } else if (state == STATE_WAITING_USER) {
                	awaitingTap=true;
                } else if (state == STATE_FLEE) {
                	awaitingTap=false;
                	// Starting at 750 keeps the vegetable opaque for about 50 frames before it
                	// fades, see drawFrame.
                	vegetableTimer = 750;
                    uiHandler.postDelayed(new TimeUpdateTask(this), 3000);
				}
				// A caller's message goes above the state text.
				if (message != null) {
					str = message + "\n" + str;
				}
				// Every state other than running sends its text with View.VISIBLE, plus any extra
				// keys put in b above.
				Message msg = uiHandler.obtainMessage();
				b.putString("text", str.toString());
				b.putInt("viz", View.VISIBLE);
				msg.setData(b);
				uiHandler.sendMessage(msg);
            }
		}
	}

    /**
     * Starts a new game.
     */
    public void doStart() {
        synchronized (surfaceHolder) {
            squashed = false;

            // Per-run counters; hitCount is not reset here, restartGame and the pause or lose
            // states do that.
            reactionTime =0;
            elapsedTime=0;
            winRank=0;
            // Set 100 ms ahead; it is replaced when the first worm appears.
            waitStartTime=System.currentTimeMillis()+100;
            // A non-zero value marks the game as started, so handleTouch no longer treats a tap as
            // a start request.
            lastHitTime=System.currentTimeMillis();
            
            Log.i("aMazzaCYCLE","START FIRST WAIT:");
            nextAppearTime=System.currentTimeMillis() + randomDelay();

            awaitingTap = false;
            // setState also clears squashed and hides the message view.
            setState(STATE_RUNNING);
        }
    }

    /**
     * Restores game state from the indicated Bundle. Typically called when the
     * Activity is being restored after having been previously destroyed.
     *
     * @param savedState Bundle containing the game state
     */
    public synchronized void restoreState(Bundle savedState) {
        synchronized (surfaceHolder) {
            // PAUSE is set first because it clears hitCount; the saved count read below then
            // replaces it.
            setState(STATE_PAUSE);

            squashed = false;

            spriteX = savedState.getDouble(Constants.KEY_X);
            spriteY = savedState.getDouble(Constants.KEY_Y);
            spriteWidth = savedState.getInt(Constants.KEY_VERME_WIDTH);
            spriteHeight = savedState.getInt(Constants.KEY_VERME_HEIGHT);
            hitCount = savedState.getInt(Constants.KEY_TOTAL_HIT);
        }
    }

    public void setSurfaceSize(int scrWidth, int scrHeight) {

        // synchronized to make sure these all change atomically
        synchronized (surfaceHolder) {
            surfaceWidth = scrWidth;
            surfaceHeight = scrHeight;

            // resize the background image
            background = Bitmap.createScaledBitmap(background, scrWidth, scrHeight, true);

        }
    }

	/**
	 * Handles a touch event.
	 *
	 * @param e Decription of the touch event
	 * @return true if the worm was hit
	 */
	public boolean handleTouch(MotionEvent e)   {

		// Touch test against the sprite's current bounds with strict edges; a tap counts only
		// while a worm waits, a vegetable shows, or no game has started.
		if (e.getX() > spriteLeft() && e.getX() < spriteLeft()
				+ spriteWidth && e.getY() > spriteTop()
				&& e.getY() < spriteTop() + spriteHeight
				&& (awaitingTap || lastHitTime == 0 || state == STATE_FLEE)) {

			// The first tap on the starting sprite begins the game and does not count as a hit.
			if (lastHitTime==0) {
				doStart();
			} else if (state == STATE_FLEE) {
				// Signature chosen by vegetableIndex, sent to the handler under the key verdura
				// ahead of the lose message.
				String signature="";
				switch (vegetableIndex) {
				case 0:
				case 1:
					signature="YOUR_ACHIEVEMENT_ID_1";
					break;
				case 2:
					signature="YOUR_ACHIEVEMENT_ID_2";
				}
				
	            Message msg = uiHandler.obtainMessage();
	            Bundle b = new Bundle();
	            b.putString("verdura",signature);
	            msg.setData(b);
	            uiHandler.sendMessage(msg);
	            Log.i("aMazza","VERDURA COLPITA - index=" + vegetableIndex);
	            
				soundManager.haiPerso();
				// Hitting a vegetable loses at once; LOSE also resets hitCount.
				setState(STATE_LOSE,context.getString(R.string.verme_vegetable_hit));
			} else {
				synchronized (surfaceHolder) {

					setSchiacciato(true);
					hitCount++;
				
					// Entering SQUASHED clears awaitingTap, so further taps on the same worm miss
					// and cannot count twice.
					setState(STATE_SQUASHED);
					squashTimer=250; 
					soundManager.colpito();
					lastHitTime=e.getEventTime();
				
					// The wait for this worm joins the total; hits after 350, 420 and 500 ms give
					// 1270.
					reactionTime+=elapsedTime;
					uiHandler.post(new HitFeedbackTask(this));

					// The next appearance is scheduled now, and pickTarget decides whether it will
					// be a vegetable.
					nextAppearTime=System.currentTimeMillis() + randomDelay();
					fleeing = pickTarget();
					Log.d("aMazza","VERME COLPITO - newtime="+nextAppearTime);
						
					return true;
				}
			}
			
		}  else if (awaitingTap || lastHitTime == 0 || state == STATE_FLEE) {
			// A tap outside the sprite plays the miss sound only when a tap could have counted.
			soundManager.lhaiMancato();
		}
		
		// Also reached for start taps and vegetable hits; only a worm hit returns true.
		return false;
	}

    /**
     * Handles the game logic
     */
    private void updateGameLogic() {

	    long now=System.currentTimeMillis();
        // An appearance is due once the scheduled time passes and no worm is waiting; a waiting
        // worm never moves.
        if ( now>nextAppearTime &&  !awaitingTap) {
        	//time for verme to appear
        	spriteX=randomPosition(true);
			spriteY=randomPosition(false);
        	// After a vegetable, levels below EXTREME always show a worm next; at EXTREME it is
        	// rolled again, so vegetables can follow each other.
        	if (fleeing) {
        		setState(STATE_FLEE);
        		if (this.difficulty.getLevel()<DifficultyEnum.EXTREME.getLevel()) {
        			fleeing=false;
        		} else {
        			fleeing = pickTarget();
        		}
        	} else {
                Log.i("aMazzaCYCLE","NOW WAITING USER:"+state);
        		setState(STATE_WAITING_USER);
        		// The reaction clock starts at the frame the worm is placed.
        		waitStartTime=now;
        	}
        	
        } else {
        	if (awaitingTap) elapsedTime=now-waitStartTime;
        }
        // End checks run on every step after the appearance check; the total shows whole seconds
        // by integer division, 4321 ms as 4.
        if (hitCount >= maxHits) {
            setState(STATE_WIN,context.getString(R.string.verme_total_time)+" "+reactionTime/1000+" sec.");
        } else if ((elapsedTime > 10000)) {
            setState(STATE_LOSE,context.getString(R.string.verme_timeout));
        }

    }

    private int spriteTop() {

        // Flips the bottom-up y to a screen top edge: surface 800, spriteY 100, height 60 gives
        // top 670 and bottom 730, centred at 700.
        return surfaceHeight - ((int) spriteY + spriteHeight / 2);

    }

    private int spriteLeft() {

        // x is the centre, so the left edge lies half a width to its left.
        return (int) spriteX - spriteWidth / 2;

    }

    private long randomDelay() {

        // Delay in ms: a remainder in 0..MAX_WAIT_MSEC-1 after abs, plus HIT_TIME_MSEC, plus 100
        // per difficulty level, e.g. 300 more for level 3.
        return (Math.abs(random.nextLong() % Constants.MAX_WAIT_MSEC)+Constants.HIT_TIME_MSEC)+(difficulty.getLevel()*100);

    }


    private boolean pickTarget()
    {
    	boolean fleeing=false;
    	// A vegetable is picked on every call, even when the result is false.
    	vegetableIndex = random.nextInt(vegetableSprites.size());
    	currentVegetable = vegetableSprites.get(vegetableIndex);
    	
        double roll=random.nextDouble();
        // Chance of a vegetable next: 30% on EXTREME, 20% on HARD, 10% on MEDIUM, none on EASY;
        // other values return false.
        switch(difficulty) {
        case EXTREME:
            fleeing  = (roll<.3);
            break;
         case HARD: 
        	 fleeing  = (roll<.2);
        	 break;
         case MEDIUM:
        	 fleeing  = (roll<.1);
        	 break;
         case EASY:
        	 fleeing  = false;
        	 break;        	
        }
        
        return  fleeing;
    }

    private int randomPosition(boolean isX)
    {
    	int coordinate;
    	if (isX) {
    		// Centre kept at least half a sprite from each edge: width 480 and sprite 80 give x in
    		// 40..439, so the sprite spans at most 0..479.
    		coordinate=Math.abs(random.nextInt() % (surfaceWidth-spriteWidth)) + spriteWidth / 2;
    	} else {
    		coordinate=Math.abs(random.nextInt() % (surfaceHeight-spriteHeight)) + spriteHeight / 2;
    		
    	}
    	Log.i("aMazza","Random int required forx?"+isX+" RET="+coordinate);
    	return coordinate;

    }
    /**
     * Draws the game
     *
     * @param canvas the canvas to draw to
     */
    private void drawFrame(Canvas canvas) {


        // The background covers the whole frame, so nothing from the previous frame remains.
        canvas.drawBitmap(background, 0,0, null);

        String elapsed = decimalFormat.format(elapsedTime);
        linePaint.setAlpha(150);
        // HUD bar 40 px tall across the full width, underlined in black.
        hudRect.set(0, 0, surfaceWidth, 40);
        canvas.drawRect(hudRect, hudBackgroundPaint);
        canvas.drawLine(0, 40, surfaceWidth, 40, linePaint);

        canvas.drawText(hitCount + "/" + maxHits, 15, 30, scorePaint);
        canvas.drawText(gameTitle + ":" + difficulty.toString(), 70,30, labelPaint);

        // Elapsed milliseconds near the right edge, followed by the unit label.
        canvas.drawText(elapsed, surfaceWidth - 100, 30, scorePaint);
        canvas.drawText(" MSEC.", surfaceWidth - 80, 30, labelPaint);

                                
        // End states dim the whole screen, HUD included, and draw no sprite.
        if (state == STATE_WIN || state == STATE_LOSE) {
            float winTime = this.recordManager.getVermeBest();
        	
            // draw body rectangle
            hudRect.set(0, 0, surfaceWidth, surfaceHeight);
            canvas.drawRect(hudRect, hudBackgroundPaint);
            
            // draw the trophy
            if (winTime > 0) {
            	
            	if (winRank==1) {
            		canvas.drawBitmap(medalGold, surfaceWidth/2 - medalGold.getWidth()/2, 60, null);
            	} else if (winRank==2) {
            		canvas.drawBitmap(medalSilver, surfaceWidth/2 - medalSilver.getWidth()/2, 60, null);
            	}else if (winRank==3) {
            		canvas.drawBitmap(medalBronze, surfaceWidth/2 - medalBronze.getWidth()/2, 60, null);
            	}
            
            }
        } else {
  	    	if (squashed) {
  		        squashedDrawable.setBounds(spriteLeft(), spriteTop(), spriteLeft() + spriteWidth, spriteTop() + spriteHeight);
  		        // Alpha steps 240, 230, ... from 250 and stays 0 once the timer runs out, so the
  		        // fade takes 25 frames.
  		        squashedDrawable.setAlpha(squashTimer>0?(int)(squashTimer=squashTimer-10):(int)squashTimer);
  		        squashedDrawable.draw(canvas);
  		        // The filter setting takes effect from the next draw.
  		        squashedDrawable.setFilterBitmap(preferences.isAntialiasON());
  		        
  	    	} else if (state==STATE_FLEE) { 
  	    		currentVegetable.setBounds(spriteLeft(), spriteTop(), spriteLeft() + spriteWidth, spriteTop() + spriteHeight);
  	    		
  	    		// From 750 the alpha is clamped at 250 for the first 50 frames, then falls by 10
  	    		// to 0 over 25 more.
  	    		int alpha=(int)(vegetableTimer>0?(vegetableTimer=vegetableTimer-10):vegetableTimer);
                currentVegetable.setAlpha(alpha>250?250:alpha);
  	    		currentVegetable.draw(canvas);
  	    		currentVegetable.setFilterBitmap(preferences.isAntialiasON());
  	    	} else {
		        // don't draw the worm if it's supposed to be invisible or already drawn
		        // as the squashed frame
			    if (state == STATE_RUNNING || state == STATE_WIN 
			    		|| state == STATE_FLEE || state == STATE_LOSE) {
			    } 
			    else {
			    	// Drawn only while waiting or paused; in STATE_RUNNING the worm stays hidden
			    	// between appearances.
			    	vermeDrawable.setBounds(spriteLeft(),spriteTop(), spriteLeft()+spriteWidth, spriteTop()+spriteHeight);
			    	vermeDrawable.draw(canvas);
			    	vermeDrawable.setFilterBitmap(preferences.isAntialiasON());
			    }
	    	}
        }
    }
    public void restartGame() {
        // doStart leaves hitCount alone, so a full restart clears it first.
        this.hitCount=0;
        this.doStart();
    }

}
