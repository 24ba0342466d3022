/*
 * Lists strings in rows built from item_simple, each row showing its text beside a resend image. A
 * tap on the image passes the row's position to the BtnCodClickListener given to the constructor,
 * so the caller looks the entry up by index.
 */
package velnevio.com.switchScan.historicoCapturas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import velnevio.com.switchScan.R;
import velnevio.com.switchScan.scanCodeBar.BtnCodClickListener;

public class AdapterHistorico extends ArrayAdapter<String> {

    private Context context;
    private ArrayList<String> items;
    private LayoutInflater vi;
    private BtnCodClickListener mClickListener=null;

    public AdapterHistorico(Context _context, ArrayList<String> _items,BtnCodClickListener mClickListener) {
        // Resource 0 is passed because getView inflates its own layout and never uses the base
        // class's.
        super(_context, 0, _items);
        context = _context;
        items = _items;
        this.mClickListener = mClickListener ;
        vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
        /**
         * Inflates a new row on every call instead of reusing convertView. For a null item it
         * returns convertView unchanged, which may itself be null.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ImageView imagen;


            String i = items.get(position);
            if (i != null) {

                v = vi.inflate(R.layout.item_simple, null);


                TextView title = (TextView) v.findViewById(R.id.txtTitle);

                title.setText(i);


                imagen = ((ImageView) v.findViewById(R.id.imgReenviar));

                imagen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mClickListener.onBtnClick(position);
                    }
                });

            }
            return v;
        }



}
