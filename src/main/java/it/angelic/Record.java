/*
 * A serializable result of one run, holding the date it was achieved, its time and its difficulty.
 * Records order by time ascending, so sorting puts the fastest first. Equality and hashing use
 * difficulty and time but ignore the date.
 */
package it.angelic;

import java.io.Serializable;
import java.util.Date;

public class Record implements Serializable,Comparable<Record> {

	private static final long serialVersionUID = 146684654611L;
	private Date achieveDate;
	private float totime;
	private DifficultyEnum difficulty;
	
	public Record(Date achieveDate, float totime,DifficultyEnum difficulty) {
		this.achieveDate = achieveDate;
		setTotime(totime);
		this.difficulty = difficulty;
	}
	
	@Override
	public int compareTo(Record another) {
		float anotherTime = another.getTotime();
		if (getTotime() > anotherTime)
			return 1;
		if (getTotime() < anotherTime)
			return -1;
		return 0;
	}

	public void setTotime(float totime) {
		this.totime = totime;
	}

	public float getTotime() {
		return totime;
	}

	public DifficultyEnum getDifficulty() {
		return difficulty;
	}

	public Date getAchievedate() {
		return achieveDate;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((difficulty == null) ? 0 : difficulty.hashCode());
		// The time is hashed by its bit pattern so that the hash agrees with the bitwise
		// comparison in equals.
		result = prime * result + Float.floatToIntBits(totime);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Record other = (Record) obj;
		if (difficulty != other.difficulty)
			return false;
		if (Float.floatToIntBits(totime) != Float.floatToIntBits(other.totime))
			return false;
		return true;
	}
}
