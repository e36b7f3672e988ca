/*
 * Shows a mixed list of objects, one plain text row each, using each object's toString. Section
 * headers, songs, albums and artists can therefore share one list.
 */
package com.torvaza.mp3player.adapters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter {

    private final Activity activity;
    /**
     * Starts empty, so the item count before any update is zero.
     */
    private List<Object> searchResults = Collections.emptyList();

    public SearchResultsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only swaps the list. The caller must then call notifyDataSetChanged to rebuild the rows.
     */
    public void updateDataSet(List<Object> list) {
        this.searchResults = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, because the recycler adds the row itself.
        return new RecyclerView.ViewHolder(this.activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.searchResults.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return this.searchResults.size();
    }
}
