/*
 * Empty event type with no fields or methods, so an instance carries no data beyond its class.
 */
package gr.quatevik.quatevik.events;

public class OnUnlockChapterEvent {
}
