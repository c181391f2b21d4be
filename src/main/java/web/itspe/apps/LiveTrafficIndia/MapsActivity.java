/*
 * Reads the JSON array of camera records from the app's assets once, in onCreate, and keeps each
 * record in videos. Each record's location becomes a row of a ListView drawn with a bundled
 * typeface. A tap on a row takes the record at the same position and passes its seven string
 * fields as extras to ShowVideo. Both lists are filled in the same loop, so the tapped row's index
 * always points at its own record.
 */
package web.itspe.apps.LiveTrafficIndia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Lists the cameras of assets/videos.json by location and opens ShowVideo for the one picked.
 */
public class MapsActivity extends Activity {
    /**
     * Filled only in onCreate, in the same order as the rows. If this list and locations stop
     * matching, a tap opens the wrong camera.
     */
    ArrayList<VideoData> videos = new ArrayList<VideoData>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> locations = new ArrayList<String>();
        try (InputStream in = getAssets().open("videos.json")) {
            // The "\\A" delimiter makes Scanner return the whole stream as one token. An empty
            // asset makes next() throw NoSuchElementException, which the catch below does not
            // cover.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                VideoData v = new VideoData();
                // getString throws JSONException when a key is absent, so every record must carry
                // all seven keys. One bad record stops the whole load.
                v.title = o.getString("title");
                v.delay = o.getString("delay");
                v.message = o.getString("message");
                v.location = o.getString("location");
                v.alert = o.getString("alert");
                v.zoomUrl = o.getString("zoomUrl");
                v.zoomDelay = o.getString("zoomDelay");
                videos.add(v);
                locations.add(v.location);
            }
        } catch (IOException | JSONException e) {
            // Turns any read or parse failure into a crash during create, rather than showing an
            // empty or partial list.
            throw new RuntimeException("videos.json", e);
        }

        ListView list = new ListView(this);
        list.setAdapter(new FontArrayAdapter(this, android.R.layout.simple_list_item_1,
                android.R.id.text1, locations,
                Typeface.createFromAsset(getAssets(), "Butler_Medium.otf")));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes videos directly; for example, the second row (position 1)
                // opens videos.get(1).
                VideoData v = videos.get(position);
                Intent intent = new Intent(MapsActivity.this, ShowVideo.class);
                // These extra names are the ones ShowVideoTest supplies when it starts ShowVideo
                // directly. If a key is renamed here, the test must change to match.
                intent.putExtra("video_message", v.message);
                intent.putExtra("video_title", v.title);
                intent.putExtra("video_delay", v.delay);
                intent.putExtra("video_location", v.location);
                intent.putExtra("alert", v.alert);
                intent.putExtra("zoom_video_url", v.zoomUrl);
                intent.putExtra("zoom_video_delay", v.zoomDelay);
                startActivity(intent);
            }
        });
        setContentView(list);
    }
}
