/*
 * A plain holder for one camera video's text fields, all kept as strings.
 */
package web.itspe.apps.LiveTrafficIndia;

public class VideoData  {
	String title;
	String delay;
	String message;
	String location;
	String alert;
	String zoomUrl;
	String zoomDelay;

}
