/*
 * Holds one lazily built table of sensitive words, read from a UTF-8 asset, and tests whether text
 * contains any of them. Words are grouped by first character into WordSet nodes. checkString looks
 * up the node for each character of the text and lets that node compare the words stored under it
 * from that position.
 */
package com.zj.sms;

import com.smart.DNF.mgdd.CmgameApplication;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

public class SensitiveWordFilter
{
	/**
	 * The limit WordSet.addWord compares prefix lengths against. It is public and not final, so
	 * changing it alters how words loaded later are nested.
	 */
	public static int Depth = 2;
	private Hashtable<String, WordSet> tables;
	
	private static SensitiveWordFilter wordFilter = null;
	/**
	 * Building the filter opens an asset through CmgameApplication.context, so the first call must
	 * come after the application's onCreate.
	 */
	public static SensitiveWordFilter getWordFilter(){
		
		if(wordFilter == null){
			wordFilter = new SensitiveWordFilter();
			wordFilter.initFilter();
		}
		return wordFilter;
	}
	
	private void initFilter()
	{		
		// The table is created before the file is read, so if opening or reading fails, the filter
		// stays empty and checkString always returns false.
		this.tables = new Hashtable<String, WordSet>();
		try
		{			
			InputStream is = CmgameApplication.context.getAssets().open("Text/SensitiveWord.txt");
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            BufferedReader reader = new BufferedReader(isr);
            
			String line = null;
			WordSet wordSet;
			String first;

			while((line = reader.readLine()) != null)
			{				
				line = line.trim();
				if(!line.equals(""))
				{
					first = line.substring(0, 1);
					wordSet = this.tables.get(first);
					if(wordSet == null)
					{
						wordSet = new WordSet();
						// Starting at prefix length 2 means that, with Depth at 2, addWord keeps
						// each word in this set's own list instead of nesting it.
						wordSet.addWord(line, 2);

						this.tables.put(first, wordSet);
					}
					else
					{
						wordSet.addWord(line, 2);
					}
				}
			}
			reader.close();
		}
		catch(FileNotFoundException fnf)
		{
			fnf.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public boolean checkString(String text)
	{
		int len = text.length();
		WordSet w;
			
		for(int i = 0 ; i < len; ++i)
		{
			// Steps one UTF-16 char at a time, so each position is tried as the start of a word.
			// For example, "xab" looks up "x", then "a", then "b".
			String c = text.substring(i, i + 1);
			w = this.tables.get(c);
			if(w != null)
			{				
				if(w.checkText(text, i)){
					return true;
				}
			}
		}		

		return false;
	}	
}
