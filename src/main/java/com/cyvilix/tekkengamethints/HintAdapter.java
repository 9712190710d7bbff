package com.cyvilix.tekkengamethints;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.text.store.StringStore;

import com.cyvilix.tekkengametips.R;

import java.util.List;

    //class to manage outputting recyclerview hint grid
    public class HintAdapter extends RecyclerView.Adapter{

        /**
         * List order is the grid order, and each position also serves as the hint id that the
         * detail fragment receives.
         */
        private List<HintItem> hints;

        //context variable to hold activity
        public static Context appContext;

        //pass in list of hints from gridfragment
        public HintAdapter (Context context, List<HintItem> hintList){
            // Static, so every holder's click handler uses the context of the most recently
            // created adapter. On click it is cast to FragmentActivity, so the context
            // passed in must be of that type or the cast throws.
            appContext = context;
            hints = hintList;
        }

        //class to manage hint grid items
        public static class HintViewHolder extends RecyclerView.ViewHolder{

            //each hint has text, picture and button
            TextView titleView;
            ImageView imageView;
            Button hintButton;

            /**
             * Views and the click listener are wired once per holder. The hint id is read from the
             * tag when clicked, so a recycled holder opens whichever hint was bound to it last.
             */
            public HintViewHolder(View itemView){
                super(itemView);
                //associate hint members with views from layout
                titleView = itemView.findViewById(R.id.g3);
                imageView = itemView.findViewById(R.id.d6);
                hintButton = itemView.findViewById(R.id.bg);

                //setOnClickListener code for button belonging to each hint
                hintButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        //animate button press
                        hintButton.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.y));

                        //pass id of hint to be loaded in detail fragment view
                        Bundle bundle = new Bundle();
                        // The tag must already hold an Integer; bindHint sets it before the holder
                        // is shown.
                        int hintId = (int)HintViewHolder.this.itemView.getTag();
                        bundle.putInt(StringStore.get(0), hintId);

                        //create and start hintdetail fragment
                        HintDetailFragment hintDetailFragment = new HintDetailFragment();
                        hintDetailFragment.setArguments(bundle);

                        // Use FragmentTransaction to display HintDetailFragment
                        FragmentActivity activity = (FragmentActivity)appContext;
                        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();

                        fragmentTransaction.replace(R.id.c, hintDetailFragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });
            }
        }


        @Override
        public int getItemCount(){
            return hints.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
            bindHint((HintViewHolder) holder, position);
        }

        /**
         * Position i doubles as the hint id, and the detail fragment branches on the values 0, 1
         * and 2.
         */
        public void bindHint(HintViewHolder holder, int i){
            holder.titleView.setText(hints.get(i).getTitle());
            holder.imageView.setImageResource(hints.get(i).getImageResId());

            //pass id of hint in recyclerview to button of specific hint view
            holder.itemView.setTag(i);
        }

        public HintViewHolder createHolder(ViewGroup parent, int viewType){
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            return new HintViewHolder(LayoutInflater.from(appContext).inflate(R.layout.a6, parent, false));
        }
    }
