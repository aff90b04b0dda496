/*
 * Adapts a list of Tutorial items to RecyclerView rows, each showing a topic title and a second
 * text. Tapping a row's card opens TutorialWebView on that item's link. onCreateViewHolder
 * inflates the row layout and wraps it in MyWidgetContainer, which looks up the row's views once.
 * onBindViewHolder then fills those views for a given position.
 */
package com.eltemex.royal.rprogramming;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TutorialAdapter extends RecyclerView.Adapter{

dataclass storage;
private Context ctx;
private ArrayList<Tutorial> TutorialList;
    public TutorialAdapter(Context ctx,ArrayList<Tutorial> TutorialList)
    {
        this.ctx=ctx;
        // The list reference is kept as given, so getItemCount and binding reflect whatever the
        // caller's list holds.
        this.TutorialList=TutorialList;


    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(ctx).inflate(R.layout.row,null);
        //initialize the class from constructor
        return new MyWidgetContainer(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
//initialize the class from view holder
        MyWidgetContainer myWidgetContainer=(MyWidgetContainer)holder;
//fetch value from array adapter

        myWidgetContainer.txttitle.setText(TutorialList.get(position).getTopic());
        myWidgetContainer.txtno.setText(TutorialList.get(position).getTxtt());
        // Tapping the card opens TutorialWebView with this item's link as the "url" extra;
        // position is the index this row was bound for when the listener was set.
        myWidgetContainer.crdtopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //use intent concept
                ctx.startActivity(new Intent(ctx,TutorialWebView.class).putExtra("url", TutorialList.get(position).getLink()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return TutorialList.size();
    }

    //create a class
    class MyWidgetContainer extends RecyclerView.ViewHolder{
      public TextView txttitle,txtno;
      public CardView crdtopic;
        public MyWidgetContainer(@NonNull View itemView)
        {
            // After the base constructor runs, each new holder assigns a fresh dataclass to the
            // adapter's storage field and looks up the row's three views.
            super(itemView);
            //call dataclass
            storage=new dataclass(ctx);
            txttitle=itemView.findViewById(R.id.txttitle);
            txtno=itemView.findViewById(R.id.txtno);
            crdtopic=itemView.findViewById(R.id.crdtopic);

        }
    }
}
