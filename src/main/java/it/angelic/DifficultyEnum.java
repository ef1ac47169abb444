/*
 * Four difficulty levels, each tied to an integer level from 0 (EASY) up to 3 (EXTREME).
 */
package it.angelic;

public enum DifficultyEnum {

	EASY(0),
	MEDIUM(1),
	HARD(2),
	EXTREME(3);
	private int level;
	
	private DifficultyEnum(int level){
		this.level=level;
	}
	
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}

}
