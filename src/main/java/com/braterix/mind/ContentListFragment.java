/*
 * Lists the first cell of each row in the asset baike2.csv as titles, and opens a detail screen
 * for the row the user taps. onActivityCreated loads every row into csvRows through readCsv,
 * builds the title list and hands it to ListAdapter, which inflates a row layout that has a
 * disclosure icon. onListItemClick reads the same csvRows by position, so list positions and row
 * indexes must stay aligned. It passes columns 0, 1 and 2 to DetailsActivity as the title, content
 * and answer extras.
 */
package com.braterix.mind;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import au.com.bytecode.opencsv.CSVReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ContentListFragment extends ListFragment {


    /**
     * Filled in onActivityCreated and null until then, so item clicks depend on that method having
     * run first.
     */
    private List<String[]> csvRows = null;

    /**
     * Reads every row with opencsv. On an IOException the error is printed and the rows read so
     * far are returned, so a missing file gives an empty list rather than an exception.
     */
    public final List<String[]> readCsv(Context context) {
        List<String[]> questionList = new ArrayList<String[]>();
        AssetManager assetManager = context.getAssets();
        CSVReader csvReader = null;
        try {
            InputStream csvStream = assetManager.open("baike2.csv");
            InputStreamReader csvStreamReader = new InputStreamReader(csvStream);
            csvReader = new CSVReader(csvStreamReader);
            String[] row;

            while ((row = csvReader.readNext()) != null) {
                // 将 CSV 中此行的单元格保存在字符串数组中
                questionList.add(row);
            }
        }catch (IOException e){
            e.printStackTrace();
        } finally {
            // Closing the CSVReader also closes the stream it wraps; the null check covers a
            // failure in open before the reader exists.
            try {
                if (csvReader != null) {
                    csvReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return questionList;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        csvRows = readCsv(this.getActivity());
        ArrayList<String> baikeTitle = new ArrayList<String>();
        // Each row needs at least one cell, or indexing [0] throws here.
        for(int i=0;i<csvRows.size();i++){
            baikeTitle.add(csvRows.get(i)[0]);
        }

    	ListAdapter adapter = new ListAdapter(this.getActivity(),android.R.layout.simple_list_item_1,baikeTitle);
    	setListAdapter(adapter);  	
    }
    
    public class ListAdapter extends ArrayAdapter<String>{ 

        @Override  
        public View getView(int position, View convertView, ViewGroup parent) { 
          View row = convertView; 
          
          // Only new views get the inflated layout and the icon; a recycled view already has both,
          // so only its text is reset below.
          if (convertView == null) { 
            LayoutInflater inflater = LayoutInflater.from(getContext()); 
            // Inflated with a null parent, so the layout root's own layout params are not resolved
            // against the ListView.
            row = inflater.inflate(R.layout.list_item_with_disclosure, null);
            ImageView image = (ImageView)row.findViewById(R.id.disclosure);
            image.setImageResource(R.drawable.disclosure);
          } 
          
          TextView term = (TextView) row.findViewById(R.id.term); 
          term.setText(getItem(position));
          
          return row; 
        } 
        
        public ListAdapter(Context context, int textViewResourceId,ArrayList<String> data) { 
          super(context,textViewResourceId,data);
        } 
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        Intent intent = new Intent();
        intent.setClass(this.getActivity(), DetailsActivity.class);
        // Each row needs at least three columns here, or a tap throws
        // ArrayIndexOutOfBoundsException.
        intent.putExtra("title",csvRows.get(position)[0]);
        String content = csvRows.get(position)[1];
        // Each @ in the stored text becomes a line break, so "a@b" shows as two lines.
        content = content.replace("@","\n");
        intent.putExtra("content",content);
        intent.putExtra("answer",csvRows.get(position)[2]);
        startActivity(intent);

        super.onListItemClick(l, v, position, id);
    }
	/**
	 * Joins the lines with no separator, so a file holding "a" and "b" on two lines gives "ab"; on
	 * an IOException it returns whatever was read so far.
	 */
	private String readPlistFromAssets(String filename) {
		StringBuffer sb = new StringBuffer();
		String temp;
		BufferedReader br = null;  
		try {  
			br = new BufferedReader(new InputStreamReader(this.getActivity().getAssets().open(filename)));  
			while ((temp = br.readLine()) != null)  
				sb.append(temp);  
		} catch (IOException e) {  
			e.printStackTrace();  
		} finally {  
			try {  
				if (br != null) {
					br.close();  
				}
			} catch (IOException e) {  
				e.printStackTrace();  
			}  
		}
		return sb.toString();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
