/*
 * Shows an entry's content and keeps its answer hidden until the show-answer button is pressed.
 * The text comes from the "content" and "answer" arguments. newInstance sets content and title but
 * no answer.
 */
package com.braterix.mind;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class DetailsFragment extends Fragment{


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is attached to the container straight away, so the views below are looked up
		// through the activity and not through a returned root view.
		inflater.inflate(R.layout.content_layout, container);
		TextView textview = (TextView)getActivity().findViewById(R.id.content);
		textview.setText(getArguments().getString("content"));
        final TextView answer_view = (TextView) getActivity().findViewById(R.id.answer);
        answer_view.setText(getArguments().getString("answer"));
        Button btn = (Button)getActivity().findViewById(R.id.show_answer);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button and showing the answer cannot be undone; nothing here shows
                // the button again.
                v.setVisibility(View.GONE);
                answer_view.setVisibility(View.VISIBLE);
            }
        });

		// Returns whatever the base Fragment returns, not the inflated layout, which is already
		// inside the container.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	  public static DetailsFragment newInstance(String content, String title) {
		  DetailsFragment f = new DetailsFragment();

		  Bundle args = new Bundle();
		  args.putString("content", content);
		  args.putString("title", title);
		  f.setArguments(args);

		  return f;
	  }
}
