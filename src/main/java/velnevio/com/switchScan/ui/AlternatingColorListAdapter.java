package velnevio.com.switchScan.ui;

import android.view.LayoutInflater;

import com.github.kevinsawicki.wishlist.SingleTypeAdapter;

import java.util.List;

import velnevio.com.switchScan.R;

/**
 * Single type adapter implementation that alternates the background color for odd/even rows
 * <p/>
 * @param <V> - the type of items to bind to views in list
 */
public abstract class AlternatingColorListAdapter<V> extends SingleTypeAdapter<V> {

    private final int primaryResource;

    private final int secondaryResource;

    /**
     * Create list adapter with the given items and drawable based backgrounds
     * <p/>
     * @param layoutResourceId
     * @param inflater
     * @param items
     */
    public AlternatingColorListAdapter(int layoutResourceId, LayoutInflater inflater, final List<V> items) {
        // Defaults to the selector drawable backgrounds.
        this(layoutResourceId, inflater, items, true);
    }

    /**
     * Create list adapter with the given items
     * <p/>
     * @param layoutResourceId
     * @param inflater
     * @param items
     * @param drawable         True for drawable based background, false for color
     */
    public AlternatingColorListAdapter(int layoutResourceId, LayoutInflater inflater, final List<V> items, final boolean drawable) {
        super(inflater, layoutResourceId);


        // Both pairs are resource ids for setBackgroundResource: selector drawables or plain
        // colors.
        if (drawable) {
            primaryResource = R.drawable.table_background_selector;
            secondaryResource = R.drawable.table_background_alternate_selector;
        } else {
            primaryResource = R.color.pager_background;
            secondaryResource = R.color.pager_background_alternate;
        }

        setItems(items);
    }

    /**
     * A subclass overriding this must call super to keep the alternation.
     */
    @Override
    protected void update(int position, V item) {

        // Odd positions get the primary resource and even ones the secondary, so row 0 shows the
        // alternate background. Rows 0, 1, 2 get secondary, primary, secondary.
        if (position % 2 != 0) {
            updater.view.setBackgroundResource(primaryResource);
        } else {
            updater.view.setBackgroundResource(secondaryResource);
        }
    }
}
