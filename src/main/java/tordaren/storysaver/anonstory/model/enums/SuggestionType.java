/*
 * Three kinds of suggestion: user, hashtag and location.
 */
package tordaren.storysaver.anonstory.model.enums;

public enum SuggestionType {
    TYPE_USER,
    TYPE_HASHTAG,
    TYPE_LOCATION
}
