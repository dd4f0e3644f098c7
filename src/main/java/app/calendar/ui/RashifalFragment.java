/*
 * Shows twelve zodiac cards, and a click on any card opens MainActivity2 with that card's number,
 * 1 to 12 in card order, and a rotating data index. Every listener calls the static openSign with
 * this fragment. openSign reads and then advances the fragment's dataIndex, so successive clicks
 * get different indexes whichever cards are pressed.
 */
package app.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.garnelix.MainActivity2;
import com.garnelix.R;

public class RashifalFragment extends Fragment {

    /**
     * The value to send as "data" on the next click. It starts at 1 and belongs to this fragment
     * instance, so a recreated fragment starts over at 1.
     */
    public int dataIndex = 1;

    public CardView meshCard, vishabCard, mithunCard, karkCard, singhCard, kanyaCard, tulaCard,
            vrichhikCard, dhanuCard, makarCard, kumbhCard, minCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // fragment_rashifalframent must contain all twelve card ids. A missing one leaves its
        // field null, and setting its listener throws.
        View v = inflater.inflate(R.layout.fragment_rashifalframent, container, false);

        meshCard = (CardView) v.findViewById(R.id.mesh);
        vishabCard = (CardView) v.findViewById(R.id.vishab);
        mithunCard = (CardView) v.findViewById(R.id.mithun);
        karkCard = (CardView) v.findViewById(R.id.kark);
        singhCard = (CardView) v.findViewById(R.id.singh);
        kanyaCard = (CardView) v.findViewById(R.id.kanya);
        tulaCard = (CardView) v.findViewById(R.id.tula);
        vrichhikCard = (CardView) v.findViewById(R.id.vrichhik);
        dhanuCard = (CardView) v.findViewById(R.id.dhanu);
        makarCard = (CardView) v.findViewById(R.id.makar);
        kumbhCard = (CardView) v.findViewById(R.id.kumbh);
        minCard = (CardView) v.findViewById(R.id.min);

        // Sign numbers follow card order, from mesh as 1 to min as 12, and MainActivity2 receives
        // the number under "key".
        meshCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 1);
            }
        });
        vishabCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 2);
            }
        });
        mithunCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 3);
            }
        });
        karkCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 4);
            }
        });
        singhCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 5);
            }
        });
        kanyaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 6);
            }
        });
        tulaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 7);
            }
        });
        vrichhikCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 8);
            }
        });
        dhanuCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 9);
            }
        });
        makarCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 10);
            }
        });
        kumbhCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 11);
            }
        });
        minCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RashifalFragment.openSign(RashifalFragment.this, 12);
            }
        });
        return v;
    }

    /**
     * Static, but it works on the passed fragment's state. The intent is filled before dataIndex
     * advances, so it carries the value from before this click.
     */
    public static void openSign(RashifalFragment fragment, int sign){

        Intent i = new Intent(fragment.getActivity(), MainActivity2.class);
        i.putExtra("key", sign);
        i.putExtra("data", fragment.dataIndex);
        // Set data for the next time.
        fragment.dataIndex++;
        // The wrap keeps dataIndex in 0 to 3. Traced from the start: the first click sends 1 and
        // moves to 2, the second sends 2 and moves to 3, and the third sends 3 and moves to 4,
        // which resets to 0. The fourth click then sends 0 and moves to 1.
        if(fragment.dataIndex==4){
            fragment.dataIndex=0;
        }
        fragment.startActivity(i);
    }
}
