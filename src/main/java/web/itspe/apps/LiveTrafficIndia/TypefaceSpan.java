/*
 * A text span that measures and draws its text in a font loaded from assets. It keeps up to 12
 * loaded fonts in one cache shared by all spans and keyed by asset name, so repeated spans reuse
 * one Typeface instead of reloading it.
 */
package web.itspe.apps.LiveTrafficIndia;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.LruCache;

public class TypefaceSpan extends MetricAffectingSpan {



	/** An <code>LruCache</code> for previously loaded typefaces. */
	private static LruCache<String, Typeface> typefaceCache =
			new LruCache<String, Typeface>(12);

	private Typeface typeface;




	public TypefaceSpan(Context context, String typefaceName) {
		// On a cache miss the font is loaded through the application context, so no activity is
		// kept alive. A missing asset makes createFromAsset throw.
		typeface = typefaceCache.get(typefaceName);



		if (typeface == null) {
			typeface = Typeface.createFromAsset(context.getApplicationContext()
					.getAssets(), typefaceName);

			// Cache the loaded Typeface
			typefaceCache.put(typefaceName, typeface);
		}
	}

	@Override
	public void updateMeasureState(TextPaint p) {
		p.setTypeface(typeface);

		// The subpixel flag is ORed in so the paint's existing flags stay set, both while
		// measuring and while drawing.
		p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}

	@Override
	public void updateDrawState(TextPaint tp) {
		tp.setTypeface(typeface);

		tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}
}
