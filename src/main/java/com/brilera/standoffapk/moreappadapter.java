/*
 * Shows apps in a RecyclerView. onCreateViewHolder inflates moreapp_row, and its holder looks up
 * the icon and name views once. onBindViewHolder fills them from the appinfo at that position and
 * sets a tap handler, and getItemCount is the list's size. The list is kept as passed in, not
 * copied, so the caller's later changes reach the adapter.
 */
package com.brilera.standoffapk;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One row per app: its icon and name; a tap opens the app's store page.
 */
public class moreappadapter extends RecyclerView.Adapter<moreappadapter.ViewHolder> {
    private final List<appinfo> apps;

    public moreappadapter(List<appinfo> apps) {
        this.apps = apps;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.moreapp_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        appinfo app = apps.get(position);
        holder.name.setText(app.getName());
        // Glide loads the icon off the main thread and sets it when ready. Tying the request to
        // the view lets a recycled row's earlier load be replaced.
        Glide.with(holder.icon).load(app.geticon()).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()));
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            name = view.findViewById(R.id.name);
        }
    }
}
