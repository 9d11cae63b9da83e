/*
 * Fixed game numbers: starting credits, the limits on attempts and hints per chapter, and what
 * each costs.
 */
package gr.quatevik.quatevik.models;

public final class Rules {
  public static final int CREDITS_INITIAL = 1500;

  public static final int ATTEMPTS_PER_CHAPTER = 4;
  public static final int CREDITS_COST_ANSWER = 100;

  public static final int HINTS_PER_CHAPTER = 3;
  public static final int CREDITS_COST_HINT = CREDITS_COST_ANSWER;
}
