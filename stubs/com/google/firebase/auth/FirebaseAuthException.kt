// Stand-in for Firebase Authentication's exceptions (Firebase is not served by the registry): the
// failures of the in-memory FirebaseAuth stand-in, with Firebase's error codes and messages. Own code
// written from the app's callers.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

/** Bad email format or wrong password. */
open class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

/** Sign-up with a password shorter than 6 characters; [reason] is the short explanation. */
class FirebaseAuthWeakPasswordException(errorCode: String, message: String, val reason: String?) :
    FirebaseAuthInvalidCredentialsException(errorCode, message)

/** No account for the email (ERROR_USER_NOT_FOUND), or another account's credential (ERROR_USER_MISMATCH). */
class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

/** Deleting an account whose last sign-in is not recent (ERROR_REQUIRES_RECENT_LOGIN). */
class FirebaseAuthRecentLoginRequiredException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
