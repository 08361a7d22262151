package app.settings;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows are made for the list they go into. */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<ViewHolderBase> {

    public abstract ViewHolderBase onCreateViewHolder(RecyclerView parent);

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
