package com.oblera.android.rocket.rest.model.postlisting;

import java.util.Set;
import java.util.TreeSet;

/**
 * Equality and hash use only id, but ordering uses only probability.
 */
public class RecognisedCategory implements Comparable<RecognisedCategory> {

    public int id;

    public Double probability;

    public Set<RecognisedCategory> children;

    public RecognisedCategory(int id, Double probability) {
        this.id = id;
        this.probability = probability;
    }

    public void addChild(RecognisedCategory category) {
        if(children == null) {
            // TreeSet orders and deduplicates by compareTo, which compares probability, not id.
            children = new TreeSet<>();
        }
        // contains matches on equal probability. Any child with the same id then gets the
        // probabilities summed, and a child with a different id is not added.
        if(children.contains(category)) {
            for (RecognisedCategory recognisedCategory : children) {
                if(recognisedCategory.getId() == category.getId()) {
                    // Update probability
                    double newProb = recognisedCategory.getProbability()+category.getProbability();
                    recognisedCategory.setProbability(newProb);
                }
            }
        } else {
            children.add(category);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RecognisedCategory)) {
            return false;
        }

        if (obj == this) {
            return true;
        }
        return this.id == ((RecognisedCategory) obj).id;
    }

    public Set<RecognisedCategory> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    /**
     * Unboxing throws NullPointerException if probability was never set.
     */
    public double getProbability() {
        return probability;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public void setChildren(Set<RecognisedCategory> children) {
        this.children = children;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProbability(double probability) { this.probability = probability; }

    @Override
    public int compareTo(RecognisedCategory category) {
        // Sorts by ascending probability; a null probability on either side throws.
        return this.probability.compareTo(category.probability);
    }
}
