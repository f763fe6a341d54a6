/*
 * Shows SearchResult items in a RecyclerView, one row per item with its title and emoticon text,
 * and lets the user share or copy that text. onCreateViewHolder inflates a row and the holder
 * caches its views. onBindViewHolder fills those views and attaches click listeners that use the
 * stored Activity to start a send intent or to write the clipboard. The constructor keeps the
 * caller's list by reference, so getItemCount and binding see whatever that list holds at the
 * time.
 */
package velnovo.thropical.tool;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.SearchResult;

public class AsciiAdapter extends RecyclerView.Adapter<AsciiAdapter.AsciiViewHolder> {
    private ArrayList<SearchResult> items = new ArrayList<>();
    public Activity activity;

    /**
     * Looks up the row's four views once, when a row is inflated, so binding does not search the
     * view tree again for each position.
     */
    public class AsciiViewHolder extends RecyclerView.ViewHolder {

        TextView titleView, emoticonsView;
        ImageView shareImage, copyImage;

        public AsciiViewHolder(View itemView) {
            super(itemView);

            emoticonsView = itemView.findViewById(R.id.ascii_emoticons);
            titleView = itemView.findViewById(R.id.ascii_title);
            copyImage = itemView.findViewById(R.id.ascii_copy);
            shareImage = itemView.findViewById(R.id.ascii_share);
        }
    }

    public AsciiAdapter(ArrayList<SearchResult> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AsciiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new AsciiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ascii, parent, false));
    }

    @Override
    public void onBindViewHolder(AsciiViewHolder holder, int position) {
        SearchResult model = items.get(position);
        holder.titleView.setText(model.getTitle());
        holder.emoticonsView.setText(model.getEmoticons());
        // Listeners are set again on every bind, so a recycled holder acts on the item now at its
        // position, captured in model, not on the item it showed before.
        holder.shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, model.getEmoticons());
                intent.setType("text/plain");
                activity.startActivity(intent);
            }


        });
        holder.copyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Copies only the emoticon text, not the title, under the clip label "Copied
                    // Text"; any failure shows a toast instead of crashing the list.
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", model.getEmoticons());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity, "Copied to ClipBoard", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(activity, "Unable to copy to ClipBoard", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
