/*
 * A node in the sensitive word lookup. It holds full words in a list and, when nesting applies,
 * child nodes keyed by a longer prefix. SensitiveWordFilter fills the nodes with addWord and
 * queries them with checkText at each position of the text.
 */
package com.zj.sms;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

class WordSet
{
	/**
	 * Prefix length this node uses for child keys. It is set by the last addWord call and stays 0
	 * if none has been made.
	 */
	private int length;
	private ArrayList<String> wordList;
	private Hashtable<String, WordSet> maps;
	
	public WordSet()
	{
		wordList = new ArrayList<String>();
		maps = new Hashtable<String, WordSet>();
	}
	
	public void addWord(String word, int length)
	{
		this.length = length;
		// A word nests only while length is below Depth and the word is at least that long.
		// Otherwise it is stored here. For example, "abc" with length 2 and Depth 2 goes straight
		// into the list. With Depth 3 it would be keyed "ab" and stored in a child called with
		// length 3.
		if(length < SensitiveWordFilter.Depth && word.length() >= length)
		{
			String key = word.substring(0, length);
			WordSet ws = new WordSet();
			maps.put(key, ws);
			
			ws.addWord(word, length + 1);
		}
		else
		{
			wordList.add(word);
		}
	}
	
	public boolean checkText(String text, int offset)
	{
		if(wordList.size() > 0)
		{
			Iterator<String> it = wordList.iterator();
			while(it.hasNext())
			{
				String word = it.next();
				// pos is where the word would end in the text. Words running past the end are
				// skipped, so substring cannot go out of range.
				int pos = offset + word.length() ;
				//模型字符串较长的情况下先检测长度
				if(pos > text.length()){
					continue;
				}
				
				String ss = text.substring(offset, offset+word.length());
				// For example, text "xabc" at offset 1 with word "abc" compares substring(1,4) =
				// "abc" and matches.
				if(ss.equals(word))
				{
					return true;
				}
			}
		}
		
		// After the direct words, it tries the child keyed by the next length characters at the
		// same offset.
		int pos = offset + length;
		if(pos <= text.length())
		{
			String key = text.substring(offset, offset+length);
			WordSet ws = maps.get(key);
			if(ws != null)
			{
				if(ws.checkText(text, offset))
				{
					return true;
				}
			}
		}
		
		return false;
	}
}
