package com.pelreza.presentation.features.plan_details;

/**
 * Supplies images, colors and texts for the available and unavailable plan states.
 */
public interface PlanDetailsResources {

    int getAvailableImage();
    int getAvailableColor();
    String getAvailableSignatureTitle();
    int getUnavailableImage();
    int getUnavailableColor();
    String getUnavailableSignatureTitle();
    String getSignatureLeftText();
    String getValidationTitle();
    String getValidationLeftText();
    String getSignatureDateText(String date);

    String getValidationDateText(String date);

    /**
     * Takes the remaining count first and the total second.
     */
    String getOutOfText(int left, int total);
}
