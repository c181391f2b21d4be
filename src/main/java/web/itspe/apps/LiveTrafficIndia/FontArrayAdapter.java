/*
 * Shows a list in rows of a given layout, drawing each row's text view in one fixed typeface. The
 * constructor stores the layout, view id, list and typeface, and getView reads them for each row.
 */
package web.itspe.apps.LiveTrafficIndia;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class FontArrayAdapter extends ArrayAdapter<String> {

    private ArrayList items;
    private LayoutInflater inflater;
    private Typeface typeface;
    private int layoutResource;
    private int textViewId;

    public FontArrayAdapter(final Context context, final int resource, 
            final int textViewResourceId, final ArrayList objects, 
            final Typeface typeface) {
        super(context, resource, textViewResourceId, objects);
        this.typeface = typeface;
        layoutResource = resource;
        textViewId = textViewResourceId;
        items = objects;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, final View convertView, 
            final ViewGroup parent) {
        View view = convertView;

        // The list passes in a recycled row when one is free, so a row is inflated only when
        // convertView is null. It is inflated without being attached, because the list attaches
        // it.
        if (view == null) {
            view = inflater.inflate(layoutResource, parent, false);
        }

        // The row layout must hold a TextView with this id, or the typeface call below throws.
        TextView textView = view.findViewById(textViewId);
        textView.setTypeface(typeface);
        // The text comes from each item's toString, so the list may hold objects that are not
        // strings.
        textView.setText(items.get(position).toString());

        return view;
    }
}
