package app.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a {@link BaseItemAdapter}. */
public class ViewHolderBase extends RecyclerView.ViewHolder {

    public ViewHolderBase(View view) {
        super(view);
    }
}
