/*
 * Binds text items to rows that offer copy, share and set-as-default buttons. Each item can carry
 * a default style, a star or a pair of brackets, stored as strings. Tapping set-as-default writes
 * them to PrefsHelper and records which kind is active under Normal_change. Binding reads that key
 * back to choose between two icons, so the icon marks the row whose value matches the active
 * default.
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

import model.RepeaterItem;

public class RepeaterListAdapter extends RecyclerView.Adapter<RepeaterListAdapter.RepeaterRowHolder>{
    private ArrayList<RepeaterItem> items = new ArrayList<>();
    /**
     * The activity starts the share chooser, provides the clipboard service and supplies the
     * context for PrefsHelper.
     */
    public Activity activity;


    public RepeaterListAdapter(ArrayList<RepeaterItem> items,Activity activity){
        this.items = items;
        this.activity = activity;
    }


    @Override
    public int getItemCount(){
        return items.size();
    }

    @Override
    public void onBindViewHolder(RepeaterRowHolder holder,int position){
        final RepeaterItem item = items.get(position);
        holder.titleText.setText(item.getTitle());
        holder.emoticonsText.setText(item.getText());
        holder.shareButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The share action passes the item's text as plain text to whichever app the user
                // picks.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,item.getText());
                sendIntent.setType("text/plain");
                activity.startActivity(sendIntent);
            }
        });
        String normal = item.getDefaultNormal();
        String style = item.getDefaultStyle();
        String starFlag = item.getStarFlag();
        String bracketFlag = item.getBracketFlag();
        String star = item.getStar();
        String startBracket = item.getStartBracket();
        String endBracket = item.getEndBracket();
        // Hide the button when the item carries no style, star or bracket data
        if(normal.equals("no") && normal.equals(style) && normal.equals(starFlag) && normal.equals(bracketFlag) && normal.equals(star) && normal.equals(startBracket) && normal.equals(endBracket))
            holder.addToDefaultButton.setVisibility(View.GONE);
        else holder.addToDefaultButton.setVisibility(View.VISIBLE);
        // Ensures the preferences exist before they are read, since a row may bind before anything
        // else has called initPrefs.
        PrefsHelper.initPrefs(activity);
        // With no stored mode, the normal style comparison applies.
        String state = PrefsHelper.getPref("Normal_change","normal");
        if(state.equalsIgnoreCase("normal")){
            // For example, if the stored DEFAULT_STYLE, or the default given here when none is
            // stored, equals this item's style, the row gets icon_fac_full; otherwise it gets
            // icon_fav.
            if(!PrefsHelper.getPref("DEFAULT_STYLE","\u24D0\u24D1\u24D2\u24D3\u24D4\u24D5\u24D6\u24D7\u24D8\u24D9\u24DA\u24DB\u24DC\u24DD\u24DE\u24DF\u24E0\u24E1\u24E2\u24E3\u24E4\u24E5\u24E6\u24E7\u24E8\u24E9\u24B6\u24B7\u24B8\u24B9\u24BA\u24BB\u24BC\u24BD\u24BE\u24BF\u24C0\u24C1\u24C2\u24C3\u24C4\u24C5\u24C6\u24C7\u24C8\u24C9\u24CA\u24CB\u24CC\u24CD\u24CE\u24CF\u24EA\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468").equals(item.getDefaultStyle()))
                holder.addToDefaultButton.setImageResource(R.drawable.icon_fav);
            else holder.addToDefaultButton.setImageResource(R.drawable.icon_fac_full);
        }else if(state.equalsIgnoreCase("star")){
            // In star mode only the stored star is compared, with an empty default, so an item is
            // marked only once a star has been saved.
            if(!PrefsHelper.getPref("star","").equals(item.getStar()))
                holder.addToDefaultButton.setImageResource(R.drawable.icon_fav);
            else holder.addToDefaultButton.setImageResource(R.drawable.icon_fac_full);
        }else if(state.equalsIgnoreCase("bracket")){
            // Bracket mode compares only the start bracket; the end bracket is saved but not
            // checked here.
            if(!PrefsHelper.getPref("start_brack","").equals(item.getStartBracket()))
                holder.addToDefaultButton.setImageResource(R.drawable.icon_fav);
            else holder.addToDefaultButton.setImageResource(R.drawable.icon_fac_full);
        }

        holder.copyButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                try{
                    ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("Copied Text",item.getText());
                    clipboard.setPrimaryClip(data);
                    Toast.makeText(activity,"Copied to ClipBoard",Toast.LENGTH_SHORT).show();
                }catch(Exception e){
                    // Any failure, such as a missing clipboard service, shows a toast instead of
                    // ending the activity.
                    Toast.makeText(activity,"Unable to copy to ClipBoard",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The three checks run in order and each can overwrite Normal_change, so the last matching
        // one wins: an item with a style and a star flag of s ends in star mode.
        holder.addToDefaultButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                PrefsHelper.initPrefs(activity);
                if(item.getDefaultStyle() != null && !item.getDefaultStyle().equalsIgnoreCase("no")){
                    PrefsHelper.putPref("DEFAULT_STYLE",item.getDefaultStyle());
                    PrefsHelper.putPref("DEFAULT_NORMAL",item.getDefaultNormal());
                    PrefsHelper.putPref("Normal_change","normal");
                }
                if("s".equalsIgnoreCase(item.getStarFlag())){
                    PrefsHelper.putPref("star",item.getStar());
                    PrefsHelper.putPref("Normal_change","star");
                }
                if("s".equalsIgnoreCase(item.getBracketFlag())){
                    PrefsHelper.putPref("start_brack",item.getStartBracket());
                    PrefsHelper.putPref("end_brack",item.getEndBracket());
                    PrefsHelper.putPref("Normal_change","bracket");
                }
                // Every row is redrawn so the row that held the full icon before switches back to
                // the empty one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RepeaterRowHolder onCreateViewHolder(ViewGroup parent,int viewType){
        // Rows are inflated from row_for_default without attaching them to the parent; the
        // RecyclerView attaches them.
        return new RepeaterRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_default,parent,false));
    }

    /**
     * Looks up a row's text views and three buttons once, when the row is created.
     */
    public class RepeaterRowHolder extends RecyclerView.ViewHolder{
        TextView emoticonsText;
        TextView titleText;
        ImageView copyButton;
        ImageView shareButton;
        ImageView addToDefaultButton;

        public RepeaterRowHolder(View itemView){
            super(itemView);
            emoticonsText = itemView.findViewById(R.id.ascii_emoticons);
            titleText = itemView.findViewById(R.id.ascii_title);
            copyButton = itemView.findViewById(R.id.ascii_copy);
            shareButton = itemView.findViewById(R.id.ascii_share);
            addToDefaultButton = itemView.findViewById(R.id.ascii_addToDefault);

        }
    }


}
