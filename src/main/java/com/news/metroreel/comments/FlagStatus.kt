/*
 * Three outcomes of a flag request: success, already exists, error.
 */
package com.news.metroreel.comments

enum class FlagStatus(){
    SUCCESS,
    ALREADY_EXIST,
    ERROR
}
