/*
 * Fills rows inflated from R.layout.algo_item with the names array, whose length is the item
 * count. A tap starts Details through the given Activity, with the tapped name as the fileName
 * extra.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uj.myapplication.Details;
import uj.myapplication.R;

/** Shows each algorithm's name; a tap opens its Details. */
public final class AlgoAdapter extends RecyclerView.Adapter<AlgoAdapter.ViewHolder> {
    public final String[] names;
    public final Context context;
    public final Activity activity;

    public AlgoAdapter(String[] names, Context context, Activity activity) {
        this.names = names;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params and leaves the
        // RecyclerView to attach it.
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.algo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameView.setText(names[position]);
        // Each bind replaces the listener, so a recycled row opens the name it now shows; the
        // lambda captures this bind's position.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Details.class);
            intent.putExtra("fileName", names[position]);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            // R.id.algoName must exist in algo_item, or nameView is null and binding throws.
            nameView = itemView.findViewById(R.id.algoName);
        }
    }
}
