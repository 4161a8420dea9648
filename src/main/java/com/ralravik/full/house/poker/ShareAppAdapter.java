/*
 * Adapter for a fixed array of share targets. Each row inflates share_item only when no recycled
 * view is given. Every call then rebinds the row's icon and label from the PackageManager, so a
 * reused row never keeps a previous app's data.
 */
package com.ralravik.full.house.poker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows of the "Share Via..." chooser: one app each (a ResolveInfo), shown with its icon and label.
 */
public class ShareAppAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Typed as Object[], but getView casts each entry to ResolveInfo, so an element of any other
     * type throws ClassCastException there.
     */
    private final Object[] apps;

    public ShareAppAdapter(Context context, Object[] apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.length;
    }

    @Override
    public Object getItem(int position) {
        return apps[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; the array reference is final, so ids keep matching their
        // rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.share_item, parent, false);
        }
        PackageManager packageManager = context.getPackageManager();
        ResolveInfo app = (ResolveInfo) apps[position];
        ((ImageView) convertView.findViewById(R.id.share_icon)).setImageDrawable(app.loadIcon(packageManager));
        ((TextView) convertView.findViewById(R.id.share_label)).setText(app.loadLabel(packageManager));
        return convertView;
    }
}
