/*
 * Gson maps a listing page's JSON into these nested data classes: the response holds a list of
 * signings, a page count and an optional invite, and each signing carries its categories and
 * deadline.
 */
package com.pelreza.data.network.listing

import com.pelreza.data.network.invites.InviteModel
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave even non-null types
 * such as signings null at runtime.
 */
data class GetListingResponse(
  @SerializedName("signings")
  val signings: ArrayList<Signing>,

  @SerializedName("total_pages")
  val totalPages: Int,

  @SerializedName("user_invite")
  val userInvite: InviteModel?
) {

  /**
   * Signer and comment counts arrive as strings, while numberOfFiles is an integer; every field
   * except categories is nullable.
   */
  data class Signing(
    @SerializedName("token")
    val token: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("date_created")
    val dateCreated: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("deadline")
    val deadline: Deadline?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("categories")
    val categories: List<Category>,

    @SerializedName("brand")
    val brand: String?,

    @SerializedName("number_of_signers")
    val numberOfSigners: String?,

    @SerializedName("number_of_signed_signers")
    val numberOfSignedSigners: String?,

    @SerializedName("number_of_comments")
    val numberOfComments: String?,

    @SerializedName("number_of_files")
    val numberOfFiles: Int?
  ) {

    /**
     * The JSON key colour maps to the color property.
     */
    data class Category(
      @SerializedName("token")
      val token: String?,

      @SerializedName("name")
      val name: String?,

      @SerializedName("colour")
      val color: String?
    )

    /**
     * Days, hours and minutes arrive as separate nullable strings, next to the date and a
     * hard-deadline flag.
     */
    data class Deadline(
      @SerializedName("days_over")
      val daysOver: String?,

      @SerializedName("hours_over")
      val hoursOver: String?,

      @SerializedName("minutes_over")
      val minutesOver: String?,

      @SerializedName("date")
      val date: String?,

      @SerializedName("hard_deadline")
      val hardDeadline: Boolean?,
    )
  }
}
