/*
 * Fills rows of R.layout.algo_type_item from two parallel arrays, names and icons, indexed by
 * position. The item count comes from names alone, so icons must be at least as long or binding
 * throws ArrayIndexOutOfBoundsException. A tap starts AlgoList with the position as filePosition
 * and the name as fileName; ScreensTest taps position 3 and expects filePosition 3 with
 * "Clustering Algorithms".
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uj.myapplication.AlgoList;
import uj.myapplication.R;

/** Shows each category's icon and name; a tap opens its AlgoList. */
public final class AlgoTypesAdapter extends RecyclerView.Adapter<AlgoTypesAdapter.ViewHolder> {
    public final String[] names;
    public final int[] icons;
    public final Context context;
    public final Activity activity;

    public AlgoTypesAdapter(String[] names, int[] icons, Context context, Activity activity) {
        this.names = names;
        this.icons = icons;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.algo_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameView.setText(names[position]);
        // icons holds drawable resource ids, which is what setImageResource needs.
        holder.iconView.setImageResource(icons[position]);
        // Set again on every bind, so a recycled row passes its current position and name.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, AlgoList.class);
            intent.putExtra("filePosition", position);
            intent.putExtra("fileName", names[position]);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in algo_type_item, or the fields are null and binding throws
            // NullPointerException.
            iconView = itemView.findViewById(R.id.typeIcon);
            nameView = itemView.findViewById(R.id.typeName);
        }
    }
}
