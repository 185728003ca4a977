package com.zj.sms;

import com.smart.DNF.mgdd.CmgameApplication;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

public class SensitiveWordFilter
{
	public static int Depth = 2;
	private Hashtable<String, WordSet> tables;
	
	private static SensitiveWordFilter wordFileter = null;
	public static SensitiveWordFilter getWordFilter(){
		
		if(wordFileter == null){
			wordFileter = new SensitiveWordFilter();
			wordFileter.initFilter();
		}
		return wordFileter;
	}
	
	private void initFilter()
	{		
		this.tables = new Hashtable<String, WordSet>();
		try
		{			
			InputStream is = CmgameApplication.context.getAssets().open("Text/SensitiveWord.txt");
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            BufferedReader reader = new BufferedReader(isr);
            
			String wlen = null;
			WordSet word;
			String first;

			while((wlen = reader.readLine()) != null)
			{				
				wlen = wlen.trim();
				if(!wlen.equals(""))
				{
					first = wlen.substring(0, 1);
					word = this.tables.get(first);
					if(word == null)
					{
						word = new WordSet();
						word.addWord(wlen, 2);

						this.tables.put(first, word);
					}
					else
					{
						word.addWord(wlen, 2);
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
