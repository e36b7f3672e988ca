// Stand-in for androidx: a vertical view group that rebuilds its rows from the adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Ignored here, unlike AndroidX, where the manager does the layout.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(Adapter adapter) {
        adapter.recyclerView = this;
        adapter.notifyDataSetChanged();
    }

    public abstract static class Adapter {

        private RecyclerView recyclerView;

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        /**
         * Creates and binds every row at once, unlike AndroidX, which recycles views.
         */
        public final void notifyDataSetChanged() {
            this.recyclerView.removeAllViews();
            for (int position = 0; position < getItemCount(); position++) {
                ViewHolder holder = onCreateViewHolder(this.recyclerView, 0);
                onBindViewHolder(holder, position);
                this.recyclerView.addView(holder.itemView);
            }
        }
    }

    public static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
