/*
 * Live library search screen. Each change to the SearchView text cancels any pending search and
 * starts a SearchTask on a single-thread executor. The task queries songs, albums and artists in
 * turn and builds one mixed list of header strings and model objects for SearchResultsAdapter.
 * searchView is assigned only in onCreateOptionsMenu, and its listener feeds onQueryTextChange.
 * Submitting, or touching the result list, hides the keyboard and records the query in
 * SearchHistory. Collapsing the search view or pressing Up finishes the activity, and onDestroy
 * cancels the pending task and shuts the executor down.
 */
package com.torvaza.mp3player.activityClass;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvaza.mp3player.R;
import com.torvaza.mp3player.adapters.SearchResultsAdapter;
import com.torvaza.mp3player.dataloaders.AlbumSearch;
import com.torvaza.mp3player.dataloaders.ArtistSearch;
import com.torvaza.mp3player.dataloaders.SongSearch;
import com.torvaza.mp3player.models.Album;
import com.torvaza.mp3player.models.Artist;
import com.torvaza.mp3player.models.Song;
import com.torvaza.mp3player.provider.SearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MSearchMActicity extends BaseActivity implements SearchView.OnQueryTextListener, View.OnTouchListener {

    private SearchView searchView;
    private InputMethodManager inputMethodManager;
    private String query;
    private SearchResultsAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * With one worker thread, searches run one at a time in the order they were started, so an old
     * task still finishing never runs alongside a newer one.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Holds the search that is still pending so that the next text change can cancel it. It is
     * reset to null on cancel and in onPostExecute.
     */
    private AsyncTask searchTask = null;
    /**
     * Used only by the blank-query path, which empties it and hands it to the adapter. Task
     * results go to the adapter directly.
     */
    private List<Object> results = Collections.emptyList();

    // Hides the keyboard, drops the search focus and stores the current query.
    public void clearSearch() {
        if (this.searchView != null) {
            if (this.inputMethodManager != null) {
                this.inputMethodManager.hideSoftInputFromWindow(this.searchView.getWindowToken(), 0);
            }
            this.searchView.clearFocus();
            SearchHistory.getInstance(this).addQuery(this.query);
        }
    }

    @Override
    public boolean onQueryTextChange(String newQuery) {

        // Returns early when the text is unchanged, for example when onQueryTextSubmit passes the
        // text already searched. query starts as null, so the first text always gets through.
        if (newQuery.equals(this.query)) {
            return true;
        }
        if (this.searchTask != null) {
            // cancel(false) does not interrupt the worker. doInBackground checks isCancelled
            // between steps, and AsyncTask skips onPostExecute for a cancelled task, so stale
            // results never reach the adapter.
            this.searchTask.cancel(false);
            this.searchTask = null;
        }
        this.query = newQuery;
        // Whitespace-only input such as "  " trims to "" and clears the list instead of searching.
        if (newQuery.trim().equals("")) {
            this.results.clear();
            this.adapter.updateDataSet(this.results);
            this.adapter.notifyDataSetChanged();
        } else {
            this.searchTask = new SearchTask().executeOnExecutor(this.executor, this.query);
        }
        return true;
    }

    private class SearchTask extends AsyncTask<String, Void, ArrayList<Object>> {

        @Override
        protected ArrayList<Object> doInBackground(String[] queries) {
            // The capacity of 27 covers the largest possible result: 10 songs + 7 albums + 7
            // artists + 3 header strings.
            ArrayList<Object> combinedList = new ArrayList<>(27);

            List<Song> songs = SongSearch.search(MSearchMActicity.this, queries[0], 10);

            if (!songs.isEmpty()) {
                // A header string goes in front of a group only when that group has matches, so an
                // empty category adds nothing.
                combinedList.add(MSearchMActicity.this.getString(R.string.songs));
                combinedList.addAll(songs);
            }
            // Checked after each of the first two lookups so that a superseded query stops before
            // running the remaining searches. Returning null tells onPostExecute to leave the list
            // alone.
            if (isCancelled()) {
                return null;
            }

            List<Album> albums = AlbumSearch.search(MSearchMActicity.this, queries[0], 7);

            if (!albums.isEmpty()) {
                combinedList.add(MSearchMActicity.this.getString(R.string.albums));
                combinedList.addAll(albums);
            }
            if (isCancelled()) {
                return null;
            }

            List<Artist> artists = ArtistSearch.search(MSearchMActicity.this, queries[0], 7);
            if (!artists.isEmpty()) {
                combinedList.add(MSearchMActicity.this.getString(R.string.artists));
                combinedList.addAll(artists);
            }

            // When no category matched, the result is a one-element list holding the nothing-found
            // string instead of an empty list.
            if (combinedList.size() == 0) {
                combinedList.add(MSearchMActicity.this.getString(R.string.nothing_found));
            }
            return combinedList;
        }

        @Override
        protected void onPostExecute(ArrayList<Object> list) {
            super.onPostExecute(list);
            // Cleared first so that a later text change does not try to cancel a task that has
            // already finished.
            MSearchMActicity.this.searchTask = null;
            if (list != null) {
                MSearchMActicity.this.adapter.updateDataSet(list);
                MSearchMActicity.this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Submitting reuses the typing path, which does nothing if the text was already searched,
        // and then dismisses the keyboard and saves the query.
        onQueryTextChange(query);
        clearSearch();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_msuic);
        // Kept for clearSearch, which uses it to hide the soft keyboard.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.recyclerView = findViewById(R.id.recyclerview);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new SearchResultsAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        // Any touch on the result list dismisses the keyboard. onTouch returns false, so scrolling
        // and item clicks still proceed.
        this.recyclerView.setOnTouchListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);
        this.searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));
        this.searchView.setOnQueryTextListener(this);
        this.searchView.setQueryHint(getString(R.string.search_library));
        // Together with setIconified(false), this shows the text field open instead of as a
        // collapsed icon.
        this.searchView.setIconifiedByDefault(false);
        this.searchView.setIconified(false);
        MenuItemCompat.setOnActionExpandListener(menu.findItem(R.id.menu_search), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                // Collapsing the search action view closes the whole screen.
                MSearchMActicity.this.finish();
                return false;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                return true;
            }
        });
        // Expands the search view as soon as the menu is built, so the field is ready for input on
        // arrival.
        menu.findItem(R.id.menu_search).expandActionView();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {

        // Only an unfinished task needs cancelling. shutdown() then refuses new work but lets the
        // queued task end.
        if (this.searchTask != null && this.searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            this.searchTask.cancel(false);
        }
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Hides the action_search item. Returning true keeps the menu displayed.
        menu.findItem(R.id.action_search).setVisible(false);
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        clearSearch();
        return false;
    }
}
