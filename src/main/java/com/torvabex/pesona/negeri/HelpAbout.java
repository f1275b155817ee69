/*
 * Shows a two-line list of help and about entries and acts on taps by row position. buildData
 * creates one map per row, onCreate binds each map's "name" and "purpose" values to the two text
 * views of a stock list layout, and onListItemClick turns each row index into a browser view, a
 * custom email action or a toast. Row order in buildData and the case numbers must stay in step.
 */
package com.torvabex.pesona.negeri;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HelpAbout extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ArrayList<Map<String , String>> data = buildData();
		String[] from = {"name" , "purpose"};
		// from and the int array pair up by index: "name" fills text1 as the title and "purpose"
		// fills text2 as the subtitle.
		SimpleAdapter adapter = new SimpleAdapter(this , data ,android.R.layout.simple_list_item_2 , from , new int[] {android.R.id.text1 , android.R.id.text2});
		setListAdapter(adapter);		
	}
	
	private ArrayList<Map<String , String>> buildData()
	{
		ArrayList<Map<String , String>> list = new ArrayList<Map<String,String>>();
		// Adding order fixes each row's position, so reordering these rows changes which action a
		// tap triggers.
		list.add(putData("Developed by" , "Example Studio\nVisit our website for products and services"));
		list.add(putData("Feedback / Report abuse" , "Send us some feedback\nReport any content you deem inappropriate"));
		list.add(putData("Follow Us" , "Follow us on twitter"));
		list.add(putData("Usage Policy", "Pesona Negeri is for personal and non-commercial use only."));
		list.add(putData("Open Source Licenses", "Legal information about licenses"));
    	list.add(putData("Pesona Negeri" , "Version 1.0.5 | Build 310812"));
		
		return list;
	}
	
	/**
	 * The keys must match the strings in from, or the row's text views stay empty.
	 */
	private HashMap<String , String> putData(String name , String purpose)
	{
		HashMap<String, String> item = new HashMap<String , String>();
		item.put("name", name);
		item.put("purpose" , purpose);
		return item;		
	}
	
	@Override
	protected void onListItemClick(ListView l , View v , int position , long id)
	{
		// position is the zero-based row index; any value outside 0 to 5 matches no case and does
		// nothing.
		switch(position)
		{
		case 0:
			Intent ksiIntent = new Intent(Intent.ACTION_VIEW , Uri.parse("http://www.example-studio.example"));
			startActivity(ksiIntent);
			break;
		case 1:
			// Needs an installed activity with an intent filter for this action string, otherwise
			// startActivity throws ActivityNotFoundException.
			startActivity(new Intent("com.torvabex.pesona.negeri.SENDEMAIL"));
			break;
		case 2:
			Intent followusIntent = new Intent(Intent.ACTION_VIEW , Uri.parse("https://twitter.com/intent/follow?original_referer=http%3A%2F%2Fplatform.twitter.com%2Fwidgets%2Ffollow_button.1345786147.html&region=follow_link&screen_name=sampleapp&source=followbutton&variant=2.0"));
			startActivity(followusIntent);
			break;
		case 3:
			Toast.makeText(HelpAbout.this, "Loud and Clear!", Toast.LENGTH_LONG).show();
			break;
		case 4:
			Intent fossIntent = new Intent(Intent.ACTION_VIEW , Uri.parse("http://source.android.com/source/licenses.html"));
			startActivity(fossIntent);
			break;
		case 5:
			Toast.makeText(HelpAbout.this, "See the complete changelog on the website.", Toast.LENGTH_LONG).show();
			break;
		
		}
	}
}
