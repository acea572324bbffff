/*
 * Mutable pair of a category id and a probability, read and written through public fields or
 * accessors; nothing checks the probability's range.
 */
package com.oblera.android.rocket.rest.model;

public class RecognizedCategory {

  public int mId;
  public double mProbability;

  public RecognizedCategory(int id, double probability) {
    mId = id;
    mProbability = probability;
  }

  public int getId() {
    return mId;
  }

  public double getProbability() {
    return mProbability;
  }

  public void setId(int id) {
    mId = id;
  }

  public void setProbability(double probability) {
    mProbability = probability;
  }
}
