package com.lorsatia.dita_i;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * A stack like behaviour defined over an expanding array. The boolean functionality allows the user to check
 * whether one or two values are on the stack, and get individual elements. */
public class IntStack {  //Array based, doubling its capacity when full.

	private int[] values;
	private int size = 0;

	/**
	 * Create an empty stack. */
	public IntStack() {
		// Starts with room for 100 values; push doubles the room each time it is full, e.g. 100,
		// 200, 400.
		values = new int[100];
	}

	/**
	 * Push onto the stack and expanded the array if it gets full. */
	public void push(int i) {
		if (size + 1 > values.length) {
			int[] temp = values;
			values = new int[values.length * 2];
			System.arraycopy(temp, 0, values, 0, size);
		}
		values[size++] = i;
	}

	/**
	 * Pop from the stack. */
	public int pop() {
		// There is no check for an empty stack: pop, peek and replaceTop need at least one value,
		// peekSecond two.
		return values[--size];
	}

	/**
	 * Whether at least one value is on the stack. */
	public boolean hasValue() {
		return size >= 1;
	}

	/**
	 * Whether at least two values are on the stack. */
	public boolean hasTwoValues() {
		return size >= 2;
	}

	/**
	 * Peek at the top 1. */
	public int peek() {
		return values[size - 1];
	}

	/**
	 * Peek at the top 2. */
	public int peekSecond() {
		return values[size - 2];
	}

	/**
	 * Replace the value on top of the stack. */
	public void replaceTop(int i) {
		values[size - 1] = i;
	}

	/**
	 * Get an iterator over the current stack. */
	public ListIterator<Integer> listIterator() {
		// A copy from bottom to top, so changes through the iterator never reach the stack.
		List<Integer> tmp = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			tmp.add(new Integer(values[i]));
		}
		return tmp.listIterator();
	}
}
