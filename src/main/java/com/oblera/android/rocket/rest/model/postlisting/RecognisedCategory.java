package com.oblera.android.rocket.rest.model.postlisting;

import java.util.Set;
import java.util.TreeSet;

/**
 * Equality and hash use only id, but ordering uses probability first, then id.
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
            // TreeSet orders and deduplicates by compareTo, which compares probability, then id.
            children = new TreeSet<>();
        }
        // A child with the same id gets the probabilities summed; it is re-inserted so the
        // set ordering stays correct. A child with a different id is added.
        RecognisedCategory existing = null;
        for (RecognisedCategory recognisedCategory : children) {
            if(recognisedCategory.getId() == category.getId()) {
                existing = recognisedCategory;
                break;
            }
        }
        if(existing != null) {
            children.remove(existing);
            // Update probability
            double newProb = existing.getProbability()+category.getProbability();
            existing.setProbability(newProb);
            children.add(existing);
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
        // Sorts by ascending probability, then id; a null probability on either side throws.
        int result = this.probability.compareTo(category.probability);
        return result != 0 ? result : Integer.compare(this.id, category.id);
    }
}
