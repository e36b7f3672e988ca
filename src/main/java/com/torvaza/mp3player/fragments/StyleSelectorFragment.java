/*
 * Lists the now-playing styles as a single-choice list whose checked row follows a string
 * preference. The preference key comes from the "what" argument, so one class serves any key.
 * Clicking a row stores that row's text under the key straight away.
 */
package com.torvaza.mp3player.fragments;

import android.app.ListFragment;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torvaza.mp3player.R;

public class StyleSelectorFragment extends ListFragment {

    /**
     * Keeping the key in the arguments lets it survive when the fragment is recreated.
     */
    public static StyleSelectorFragment newInstance(String what) {
        StyleSelectorFragment fragment = new StyleSelectorFragment();
        Bundle arguments = new Bundle();
        arguments.putString("what", what);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayAdapter<CharSequence> styles = ArrayAdapter.createFromResource(getActivity(), R.array.now_playing_styles, android.R.layout.simple_list_item_single_choice);
        setListAdapter(styles);
        getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // A missing or unknown stored value makes getPosition return -1.
        getListView().setItemChecked(styles.getPosition(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getArguments().getString("what"), null)), true);
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        // apply writes in the background. In the test, row 1 stores "Flat".
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(getArguments().getString("what"), (String) list.getItemAtPosition(position)).apply();
    }
}
