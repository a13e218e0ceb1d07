/*
 * Generic RecyclerView adapter that renders each item through a text function into a one-TextView
 * row and reports taps through a callback. The list is stored as given, so a caller that changes
 * it must notify the adapter itself.
 */
package com.zenrevo.user.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Shows a list as rows of one text each (the row layout is a single TextView); a tapped row hands
 * its item on.
 */
public class TextAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int layout;
    private final List<T> items;
    private final Function<T, String> text;
    private final Consumer<T> onClick;

    public TextAdapter(int layout, List<T> items, Function<T, String> text, Consumer<T> onClick) {
        this.layout = layout;
        this.items = items;
        this.text = text;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous holder is enough because the row is the only view; the layout's root must
        // be a TextView, or the cast in onBindViewHolder fails.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(text.apply(item));
        // The listener is set again on each bind so that a recycled row reports its current item.
        holder.itemView.setOnClickListener(v -> onClick.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
