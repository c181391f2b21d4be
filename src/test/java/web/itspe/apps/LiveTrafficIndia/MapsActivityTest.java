/*
 * Checks MapsActivity against the test videos.json asset. It expects three rows, checks the text
 * and typeface of the second row, and checks that tapping that row sends the same record's fields
 * to ShowVideo.
 */
package web.itspe.apps.LiveTrafficIndia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    @Test
    public void listsCamerasInTheFontAndOpensThePickedOne() {
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class).setup().get();
        // setContentView makes the ListView the only child of android.R.id.content.
        ListView list = (ListView) ((ViewGroup) maps.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, list.getAdapter().getCount());
        // Position 1 is the second record. All the values expected below come from that record in
        // the asset.
        View row = list.getAdapter().getView(1, null, list);
        TextView text = row.findViewById(android.R.id.text1);
        assertEquals("River Bridge", text.getText().toString());
        // Robolectric's shadow typeface keeps the asset path as its family name. This check
        // therefore shows that the row uses the typeface passed to the adapter.
        assertEquals("Butler_Medium.otf",
                shadowOf(text.getTypeface()).getFontDescription().getFamilyName());

        // performItemClick calls the item-click listener with position 1, just as a tap would.
        list.performItemClick(row, 1, 1);
        Intent shown = shadowOf(maps).getNextStartedActivity();
        assertEquals(ShowVideo.class.getName(), shown.getComponent().getClassName());
        assertEquals("http://app-home.example/streams/bridge_near.mp4",
                shown.getStringExtra("video_message"));
        assertEquals("Bridge approach", shown.getStringExtra("video_title"));
        assertEquals("15", shown.getStringExtra("video_delay"));
        assertEquals("River Bridge", shown.getStringExtra("video_location"));
        assertEquals("One lane closed for repairs", shown.getStringExtra("alert"));
        assertEquals("http://app-home.example/streams/bridge_zoom.mp4",
                shown.getStringExtra("zoom_video_url"));
        assertEquals("18", shown.getStringExtra("zoom_video_delay"));
    }
}
