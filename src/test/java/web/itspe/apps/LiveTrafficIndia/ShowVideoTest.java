/*
 * Starts ShowVideo with a fixed intent and checks what it shows: action bar texts, the three text
 * views, the first stream and the loading dialog. It also checks the near/zoom toggle, the action
 * bar's link, pausing on pause, error handling and closing from the menu.
 */
package web.itspe.apps.LiveTrafficIndia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ShowVideoTest {
    /**
     * NEAR and ZOOM differ, so each URI check tells which stream is set.
     */
    private static final String NEAR = "http://app-home.example/near.mp4";
    private static final String ZOOM = "http://app-home.example/zoom.mp4";

    private static ActivityController<ShowVideo> open() {
        // No video_delay or zoom_video_delay extras are set, so these tests cover ShowVideo only
        // with those extras absent.
        Intent intent = new Intent()
                .putExtra("video_message", NEAR).putExtra("video_title", "Junction")
                .putExtra("video_location", "Ring Road").putExtra("alert", "Slow traffic")
                .putExtra("zoom_video_url", ZOOM);
        return Robolectric.buildActivity(ShowVideo.class, intent).setup();
    }

    /**
     * The id must belong to a TextView, or the cast throws ClassCastException.
     */
    private static String text(ShowVideo show, int id) {
        return ((TextView) show.findViewById(id)).getText().toString();
    }

    @Test
    public void showsItsExtrasAndSwitchesStreams() {
        ActivityController<ShowVideo> controller = open();
        ShowVideo show = controller.get();
        assertEquals("Live Traffic India", show.getSupportActionBar().getTitle());
        assertEquals("Powered by Sample Labs", show.getSupportActionBar().getSubtitle());
        assertEquals("Ring Road", text(show, R.id.vtitle));
        assertEquals("View: Junction", text(show, R.id.dtitle));
        assertEquals("Slow traffic", text(show, R.id.alert));
        ShadowVideoView video = shadowOf((VideoView) show.findViewById(R.id.myVideo));
        assertEquals(NEAR, video.getVideoURIString());
        // Requires that some dialog is showing right after setup; it does not check which dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Button zoom = show.findViewById(R.id.zoom_view);
        // Each click switches the stream and relabels the button. Two clicks bring back NEAR,
        // which shows the button is a toggle and not a one-way switch.
        zoom.performClick();
        assertEquals(ZOOM, video.getVideoURIString());
        assertEquals("Click for near view", zoom.getText().toString());
        zoom.performClick();
        assertEquals(NEAR, video.getVideoURIString());
        assertEquals("Click for zoom view", zoom.getText().toString());
        // After switching back, the video must be in the START state, meaning playback has
        // resumed.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // A click on the action bar's custom view must send an ACTION_VIEW intent for the home
        // URL.
        show.getSupportActionBar().getCustomView().performClick();
        Intent home = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, home.getAction());
        assertEquals("http://app-home.example", home.getDataString());

        // Pausing the activity must also pause the video.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
    }

    @Test
    public void failedStreamShowsToastAndCloses() {
        ShowVideo show = open().get();
        VideoView video = show.findViewById(R.id.myVideo);
        // Calls the registered error listener directly with what=1, extra=0. A true return means
        // ShowVideo handled the error itself, and the test then checks for the toast, the stopped
        // video and finishing.
        assertTrue(shadowOf(video).getOnErrorListener().onError(null, 1, 0));
        assertEquals("Sorry couldn't play video, please try again after some time.",
                ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
        assertTrue(show.isFinishing());
    }

    @Test
    public void anyMenuItemClosesTheScreen() {
        ShowVideo show = open().get();
        // Only android.R.id.home is tried here, although the test name covers any item.
        assertTrue(show.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(show.isFinishing());
    }
}
