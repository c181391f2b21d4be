/*
 * Plays a traffic camera stream whose address, title, location, alert and zoom stream come in as
 * intent string extras. It also shows a banner ad. onCreate styles the action bar, fills the text
 * views, shows a blocking progress dialog and starts the near-view stream. The zoom button
 * switches between the near and zoom streams. The shared progressDialog is dismissed by the
 * size-change listener once video frames have a size, or by the error listener, which also leaves
 * the screen. The completion listener restarts playback.
 */
package web.itspe.apps.LiveTrafficIndia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class ShowVideo extends AppCompatActivity {

	Toast toast;
	String videoTitle,videoUrl,videoDelay;
	String videoLocation;
	VideoView videoView;
	Button zoomButton;
	String alertText;
	/**
	 * This is static and reassigned on every load, so the listeners always dismiss the dialog that
	 * was shown last.
	 */
	private static ProgressDialog progressDialog;
	String zoomVideoUrl,zoomVideoDelay;
	/**
	 * Odd counts mean the zoom stream is showing and even counts mean the near stream.
	 */
	int zoomToggleCount=0;
	@Override
	public void onBackPressed() {
		// Playback is stopped before finishing. The error listener also leaves the screen through
		// here.
		videoView.stopPlayback();
		finish();
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActionBar lActionBar = getSupportActionBar();
		lActionBar.setDisplayOptions(lActionBar.getDisplayOptions() | ActionBar.DISPLAY_SHOW_CUSTOM);
		ImageView imageView = new ImageView(lActionBar.getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		imageView.setImageResource(R.drawable.custom_logo);
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		imageView.setLayoutParams(layoutParams);
		lActionBar.setCustomView(imageView);
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Tapping the logo opens this web address in whatever app handles ACTION_VIEW.
				Uri uri = Uri.parse("http://app-home.example");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);   
				startActivity(intent);
			}
		});

		lActionBar.setElevation(0.0F);

		ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this, R.color.backg));
		lActionBar.setBackgroundDrawable(colorDrawable);
		getSupportActionBar().setDisplayShowHomeEnabled(true); getSupportActionBar().setDisplayHomeAsUpEnabled(true);


		videoView = new VideoView(this);
		super.onCreate(savedInstanceState);


		Intent intent = getIntent();
		// video_message holds the near-view stream address that is later parsed into videoUri1 and
		// restored by the zoom toggle.
		videoUrl = intent.getStringExtra("video_message");
		videoTitle = intent.getStringExtra("video_title");
		videoDelay = intent.getStringExtra("video_delay");
		videoLocation = intent.getStringExtra("video_location");
		zoomVideoDelay = intent.getStringExtra("zoom_video_delay");
		zoomVideoUrl = intent.getStringExtra("zoom_video_url");
		alertText = intent.getStringExtra("alert");


		SpannableString s = new SpannableString("Live Traffic India");

		s.setSpan(new TypefaceSpan(this, "Butler_Black.otf"), 0, s.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		SpannableString s2 = new SpannableString(" Powered by Sample Labs");

		s.setSpan(new TypefaceSpan(this, "Butler_Ultra_Light.otf"), 0, s.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		lActionBar.setTitle("Live Traffic India");
		lActionBar.setSubtitle("Powered by Sample Labs");




		// The dialog cannot be cancelled by the user and stays up until the player reports a video
		// size or an error.
		progressDialog = ProgressDialog.show(ShowVideo.this, "", "Loading the video...",true);
		Uri videoUri1 = Uri.parse(videoUrl);
		setContentView(R.layout.video_view);
		AdView mAdView=findViewById(R.id.adView2);
		AdRequest adRequest=new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		TextView titleTv = findViewById(R.id.vtitle);
		Typeface bold = Typeface.createFromAsset( getAssets(), "Butler_Bold.otf");
		Typeface medium = Typeface.createFromAsset( getAssets(), "Butler_Medium.otf");
		titleTv.setTypeface(bold);
		titleTv.setText(videoLocation);


		TextView desTv = findViewById(R.id.dtitle);
		desTv.setTypeface(medium);
		desTv.setText("View: "+videoTitle);

		TextView time_tv = findViewById(R.id.wait_tim);
		time_tv.setVisibility(TextView.GONE);

		TextView alert_tv = findViewById(R.id.alert);
		alert_tv.setTypeface(bold);
		alert_tv.setText(alertText);
		// Selecting the view lets the alert text scroll when the layout gives it marquee
		// ellipsizing.
		alert_tv.setSelected(true);
		videoView = findViewById(R.id.myVideo);
		videoView.setVideoURI(videoUri1);
		videoView.setMediaController(new MediaController(this));
		videoView.start();

		zoomButton = findViewById(R.id.zoom_view);
		zoomButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Uri videoUri;
				// For example, the first tap makes the count 1, which is odd, so the zoom stream
				// loads. The second tap makes it 2, so videoUrl loads again.
				zoomToggleCount=zoomToggleCount+1;
				videoUri=Uri.parse(zoomVideoUrl);
				if( zoomToggleCount%2==1)
				{
					videoUri = Uri.parse(zoomVideoUrl);
					zoomButton.setText("Click for near view");
				}
				else{
					videoUri = Uri.parse(videoUrl);
					zoomButton.setText("Click for zoom view");
				}

				// The current stream is stopped before the new URI is set. The fresh dialog shown
				// next is dismissed by the same size-change listener.
				videoView.stopPlayback();
				videoView.setVideoURI(videoUri);
				progressDialog = ProgressDialog.show(ShowVideo.this, "", "Loading the video...",true);

				videoView.setMediaController(new MediaController(ShowVideo.this));

				videoView.start();

			}
		});

		videoView.requestFocus();



		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {

				// The dialog is dismissed on the first size report rather than in onPrepared, so
				// it covers the time until frames have dimensions. Each report also anchors a new
				// controller to the view.
				mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
					public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
						MediaController mediaController = new MediaController(ShowVideo.this);
						videoView.setMediaController(mediaController);
						mediaController.setAnchorView(videoView);
						progressDialog.dismiss();
						mp.start();
					}

				});

			}
		});

		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Log.d("video", "setOnErrorListener ");
				// Returning true marks the error as handled, so VideoView shows no error dialog of
				// its own and does not call the completion listener.
				progressDialog.dismiss();                                 
				toast.makeText(getApplicationContext(),"Sorry couldn't play video, please try again after some time." , Toast.LENGTH_LONG).show();
				onBackPressed();
				return true;
			}
		});

		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				// Starting again on completion makes playback loop without end.
				mp.start();
			}

		});
	}



	@Override 
	public boolean onOptionsItemSelected(MenuItem item) { 
		// Any menu item, including the up arrow enabled in onCreate, just closes the screen.
		item.getItemId();
		finish();
		return true; 
	} 


	@Override
	protected void onPause() {
		super.onPause();
		// Playback is paused when the screen leaves the foreground, and onResume does not restart
		// it.
		videoView.pause();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
}
