/*
 * Feeds a fixed 353-row list for the ending. A row whose position minus 32 equals an offset in
 * endingEntries is inflated from cell_ending and shows that entry's text; every other row is a
 * blank cell. Two view types keep recycled views of the two layouts apart.
 */
package jp.talrolor.android.bottixmas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class EndingListAdapter extends BaseAdapter {

    EndingActivity activity;

    public EndingListAdapter(EndingActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // With the offset of 32, positions 0..352 map to offsets -32..320, which covers every
        // endingEntries offset up to 289.
        return 353;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        boolean isEnding = false;

        // The scan relies on ascending offsets and stops at the first offset above position - 32.
        // Example: position 40 gives 8, which matches the second row, so the type is 1. Position
        // 41 gives 9, which stops at 13, so the type is 0. This must classify each position
        // exactly as getView does.
        for (int i = 0; i < LevelData.endingEntries.length; i++) {
            if (position - 32 == LevelData.endingEntries[i][0]) {
                isEnding = true;
                break;
            }

            if (position - 32 < LevelData.endingEntries[i][0]) {
                isEnding = false;
                break;
            }
        }

        if (isEnding) {
            return 1;
        }

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int endingIndex = -1;

        for (int i = 0; i < LevelData.endingEntries.length; i++) {
            if (position - 32 == LevelData.endingEntries[i][0]) {
                endingIndex = i;
                break;
            }

            if (position - 32 < LevelData.endingEntries[i][0]) {
                endingIndex = -1;
                break;
            }
        }

        View endingView = convertView;

        // A recycled convertView is reused as is, because the list hands back only views of this
        // position's type.
        if (endingView == null) {
            LayoutInflater inflater = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (endingIndex > -1) {
                endingView = inflater.inflate(R.layout.cell_ending, parent, false);
            } else {
                endingView = inflater.inflate(R.layout.cell_ending_blank, parent, false);
            }
        }

        if (endingIndex != -1) {
            TextView lineText = endingView.findViewById(R.id.textView_Ending_Line);
            lineText.setText(LevelData.endingEntries[endingIndex][1]);

            // The third column overrides the text size, and 0 falls back to 14. Example: position
            // 83 gives offset 51, which is drawn at size 20.
            if (LevelData.endingEntries[endingIndex][2] != 0) {
                lineText.setTextSize(LevelData.endingEntries[endingIndex][2]);
            } else {
                lineText.setTextSize(14);
            }

            endingView.setTag(endingIndex);
        }

        return endingView;
    }
}
