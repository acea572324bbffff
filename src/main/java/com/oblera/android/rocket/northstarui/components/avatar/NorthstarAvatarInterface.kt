package com.oblera.android.rocket.northstarui.components.avatar

/**
 * The content of a [NorthstarAvatar]: an id, a name whose first letter or digit is shown, an image
 * url and a size (a [NorthstarAvatar.SIZE] value).
 */
interface NorthstarAvatarInterface {
    var id: String
    var name: String
    var image: String
    var size: Int
}
