/*
 * Shows a splash screen with a fade on the text block and a slide on the logo, both in the bold
 * asset font. A background thread waits about 3.5 seconds, then opens MapsActivity and finishes
 * the splash. onDestroy interrupts that thread, which ends it without starting the map screen.
 */
package web.itspe.apps.LiveTrafficIndia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Splashscreen extends Activity {
    /**
     * This is set in startSplash, which onCreate runs, so it is not null by the time onDestroy
     * interrupts it.
     */
    Thread splashThread;

    private void startSplash() {
        Animation alpha = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // reset rewinds each animation so it plays from its start.
        alpha.reset();
        LinearLayout linlay = findViewById(R.id.lin_lay);
        linlay.clearAnimation();
        linlay.startAnimation(alpha);

        Animation trans = AnimationUtils.loadAnimation(this, R.anim.translate);
        trans.reset();
        ImageView img = findViewById(R.id.splash);
        img.clearAnimation();
        img.startAnimation(trans);

        splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    // The wait is 35 sleeps of 100 ms, which adds up to 3500 ms.
                    int waited = 0;
                    // Splash screen pause time
                    while (waited < 3500) {
                        sleep(100);
                        waited += 100;
                    }
                    Intent intent = new Intent(Splashscreen.this,
                            MapsActivity.class);
                    // This flag skips the window transition into the map screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();

                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // finally also closes the splash on the interrupted path, where no intent was
                    // started.
                    finish();
                }
            }
        };
        splashThread.start();

    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // The window is given a 32-bit format with 8 bits for each colour and alpha channel.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);


        Typeface tf = Typeface.createFromAsset( getAssets(), "Butler_ExtraBold.otf");
        TextView textView=findViewById(R.id.textView);
        TextView textView2=findViewById(R.id.textView2);

        textView.setTypeface(tf);
        textView2.setTypeface(tf);

        startSplash();
    }

    @Override
    protected void onDestroy() {
        // Leaving or rotating stops the timer, so the map screen opens only from a live splash.
        splashThread.interrupt();
        super.onDestroy();
    }
}
