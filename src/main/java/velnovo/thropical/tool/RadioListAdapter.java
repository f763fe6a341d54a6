/*
 * Backs a list of strings in which at most one row is selected, drawn as a radio button beside a
 * label. Tapping either the button or the label stores that row's position and redraws every row,
 * so only the chosen row shows as checked. getSelected then returns that row's string.
 */
package velnovo.thropical.tool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public class RadioListAdapter extends BaseAdapter{
    /**
     * Holds -1 while nothing is chosen; otherwise it is a position into items.
     */
    private int selectedIndex = -1;
    private ArrayList<String> items;
    private LayoutInflater inflater;

    public RadioListAdapter(Context context,ArrayList<String> items){
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns an empty string rather than null when no row has been chosen.
     */
    public String getSelected(){
        if(selectedIndex != -1){
            return items.get(selectedIndex);
        }
        return "";
    }

    /**
     * Expects a view whose tag is an Integer row position, as set in getView; redrawing all rows
     * unchecks the row chosen before.
     */
    public void selectItem(View v){
        selectedIndex = (Integer)v.getTag();
        notifyDataSetChanged();
    }

    @Override
    public int getCount(){
        return items.size();
    }
    @Override
    public Object getItem(int i){
        return items.get(i);
    }
    @Override
    public long getItemId(int i){
        return i;
    }

    @Override
    public View getView(int i,View view,ViewGroup viewgroup){
        RadioRowHolder holder;
        // Rows are recycled, so the holder saved in the view's tag replaces repeated findViewById
        // lookups.
        if(view == null){
            holder = new RadioRowHolder();
            view = inflater.inflate(R.layout.grid_custom_row_layout,viewgroup,false);
            holder.label = view.findViewById(R.id.radioButton_text);
            holder.radio = view.findViewById(R.id.radioButton);
            view.setTag(holder);
        }else{
            holder = (RadioRowHolder)view.getTag();
        }
        holder.label.setText(items.get(i));
        holder.radio.setChecked(i == selectedIndex);
        // Tags are reset on every bind because a recycled row may have held another position; the
        // click handlers read the position from these tags.
        holder.radio.setTag(i);
        holder.label.setTag(i);
        holder.radio.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                selectItem(v);
            }
        });
        holder.label.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                selectItem(v);
            }
        });
        return view;
    }

    /**
     * Caches one row's label and radio button.
     */
    private class RadioRowHolder{
        public TextView label;
        public RadioButton radio;
    }
}
