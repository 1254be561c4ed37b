/*
 * Adapts a list of ShareIntentItems to rows that each show a name and an icon drawable. Inflated
 * rows are reused through a ViewHolder kept as the view's tag.
 */
package com.calnezo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnezo.R;
import com.calnezo.ShareIntentItems;

import java.util.List;

public class AdapterShare extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<ShareIntentItems> items;
    private Context context;


    /**
     * The list is kept by reference, so later changes to it show after the adapter is notified.
     */
    public AdapterShare(Context context, List<ShareIntentItems> items) {
        mInflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_share, null);
            holder = new ViewHolder();
            holder.shareLabel = (TextView) convertView.findViewById(R.id.txtView);
            holder.shareIcon = (ImageView) convertView.findViewById(R.id.imageShareView);
            // The default tag holds the holder that is read back for recycled rows. The keyed tags
            // store the two child views separately.
            convertView.setTag(holder);
            convertView.setTag(R.id.txtView, holder.shareLabel);
            convertView.setTag(R.id.imageShareView, holder.shareIcon);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The current position is rewritten on every bind because recycled rows change position.
        holder.shareLabel.setTag(position);
        holder.shareIcon.setTag(position);
        holder.shareLabel.setText(items.get(position).getName());
        // getImageName returns what setImageDrawable takes, so the result is passed straight
        // through.
        holder.shareIcon.setImageDrawable(items.get(position).getImageName());
        return convertView;
    }

    class ViewHolder {
        TextView shareLabel;
        ImageView shareIcon;
    }

}
