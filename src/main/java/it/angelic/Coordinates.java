/*
 * A mutable pair of integer X and Y positions; the no-argument constructor leaves both at zero.
 */
package it.angelic;

/**
 * Coppia di coordinate X e Y
 */
public class Coordinates {
	
	private int posX, posY;
	
	public Coordinates(){}
	
	public Coordinates(int x,int y){
		posX=x;
		posY=y;
	}

	public int getPosX() {
		return posX;
	}

	public void setPosX(int posX) {
		this.posX = posX;
	}

	public int getPosY() {
		return posY;
	}

	public void setPosY(int posY) {
		this.posY = posY;
	}
}
