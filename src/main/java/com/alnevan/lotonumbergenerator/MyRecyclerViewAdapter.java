package com.alnevan.lotonumbergenerator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// This RecyclerView adapter takes a list of strings and displays each one in a TextView.
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    private final List<String> mData;
    private final LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    MyRecyclerViewAdapter(Context context, List<String> data) {
        this.mInflater = LayoutInflater.from(context);
        // The list is stored as given, not copied. Changes made to it later appear only after the
        // adapter is notified.
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String numberLine = mData.get(position);
        holder.myTextView.setText(numberLine);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder and then reused on every bind.
            myTextView = itemView.findViewById(R.id.tvNumberRow);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored until a listener is set. The position can be
            // RecyclerView.NO_POSITION when the item is no longer bound, so listeners must check
            // it.
            if (mClickListener != null) mClickListener.onItemClick(view, getBindingAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    String getItem(int id) {
        // An index outside 0..size-1, such as NO_POSITION, makes List.get throw.
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
