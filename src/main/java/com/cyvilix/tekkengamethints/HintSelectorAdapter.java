package com.cyvilix.tekkengamethints;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.tekkengametips.R;

    //adapter class for hint selector radio buttons
    public class HintSelectorAdapter extends RecyclerView.Adapter {

        //hint variables
        private int itemCount;
        /**
         * Fixed at construction; the detail fragment builds a new adapter to move the highlight.
         */
        private int selectedIndex;

        //context variable to hold activity
        public static Context appContext;

        //pass in number of radio buttons
        public HintSelectorAdapter (Context context, int numberOfItems, int hintNumber){
            // Static and overwritten by each new adapter; createHolder and bindSelector both read
            // it.
            appContext = context;
            itemCount = numberOfItems;
            selectedIndex = hintNumber;
        }

        //class to manage hint selector radio button items
        public static class HintSelectorHolder extends RecyclerView.ViewHolder{

            //selector radio button
            View colorView;

            public HintSelectorHolder(View itemView){
                super(itemView);
                //associate radio button member with views from layout
                colorView = itemView.findViewById (R.id.d5);
            }
        }


        @Override
        public int getItemCount(){
            return itemCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
            bindSelector ((HintSelectorHolder) holder, position);
        }

        /**
         * Only the selected position is coloured. Nothing here clears the colour, so other
         * positions rely on freshly inflated holders keeping the layout's default background.
         */
        public void bindSelector(HintSelectorHolder holder, int i){
            //colour selected hint indicator to indicate selection
            if (selectedIndex == i) {
                holder.colorView.setBackgroundColor(HintSelectorAdapter.appContext.getResources().getColor(R.color.an));
            }
        }

        public HintSelectorHolder createHolder(ViewGroup parent, int viewType){
            return new HintSelectorHolder(LayoutInflater.from(appContext).inflate(R.layout.a7, parent, false));
        }
    }
